/*
 * Calculator input field on top of the auto-sizing edit text that enforces a length limit, filters
 * single-character input and moves the cursor. insertText is the main entry point: it checks the
 * limit, then either inserts raw text or rebuilds the whole string from the parts before and after
 * the selection, dropping or replacing characters according to the CalcCharTypes checks. Every
 * setText call puts the cursor at the end, so any method that needs another position calls
 * setSelection straight after it.
 */
package com.valvatec.xspace.ui.widget.calculator;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valvatec.xspace.R;

import app.core.CalcConstants;
import app.core.CalcCharTypes;
import app.core.VuuvuVvvuVv;
import app.core.ToastUtils;
import app.core.vvVVuvVvuVv;

public class MathEditText extends AutoSizeEditText {

    public static final int PRECISION_DIGITS = 3;
    public static final int MODE_FLAG = 1;
    public static final int MODE_CODE = 2;
    public Context context;
    public static final String LOG_TAG = "CalculatorEditText";

    public static final char CURSOR_MARK = '\u273F';

    public static final String EXAMPLE_EQUATION_1 = "2z + 2 = 12";
    public static final String EXAMPLE_EQUATION_2 = "3x + 1 = 10";
    public static final String EXAMPLE_EQUATION_3 = "5y + 2 = 22";
    // Set while the text is being replaced internally
    public boolean isInternalUpdate = false;
    /**
     * When false, insertText skips all filtering and inserts straight into the Editable at the
     * cursor.
     */
    public boolean checkSyntax = true;
    /**
     * Total character cap checked by wouldExceedLimit, which insertText and toggleSign consult;
     * setText itself never checks it.
     */
    public int maxLength = 70;

    public MathEditText(Context context)
    {
        super(context);
        init(context, null);
    }

    public MathEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Private, so it does not override the superclass init; the superclass constructor has already
     * finished its sizing setup before this runs, and attrs is not read here.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {

        this.context = context;

        VuuvuVvvuVv.vuVvVuvvvuvuv(this);
    }

    @Override
    public String getCleanText() {
        return getText().toString();
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setCheckSyntax(boolean checkSyntax) {
        this.checkSyntax = checkSyntax;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        // A null text leaves the current content and cursor unchanged.
        if(text == null)
            return;

        super.setText(text, type);
        if (getText() != null) {
            setSelection(getText().length());
        }

    }

    public boolean wouldExceedLimit(String newCharacters) {
        int currentLength = getText().length();
        int count = newCharacters.length();
        // Counts the new characters on top of the full current text, even when a selection would
        // be replaced; e.g. length 69 plus "12" gives 71 > 70, so the input is refused.
        return currentLength + count > maxLength;
    }

    public void setTextPreservingSelection(Editable text) {
        int currentPosition = getSelectionStart();
        setText(text);
        // setText has moved the cursor to the end, so the old position is restored, clamped to the
        // new length.
        setSelection(Math.min(currentPosition, getText().length()));
    }

    public void toggleSign() {
        String ans = getText().toString();
        if (ans.startsWith("-")) {
            ans = ans.substring(1);
        } else {
            // Only adding the sign is checked against the limit; removing it always shortens the
            // text.
            if (wouldExceedLimit("-")) return;
            ans = vvVVuvVvuVv.vuVvVuvvvuvuv("-", ans);
        }
        setText(ans);
        setSelection(ans.length());
    }

    public void cycleCursor() {

        // Steps the cursor right by one and wraps from the end back to 0.
        if(getSelectionStart() == getText().length()) {
            setSelection(0);
        }else
        {
            setSelection(getSelectionStart() + 1);
        }
    }

    public void clearText() {
        this.setText("");
    }

    @Override
    public void insertText(String value) {
        if (wouldExceedLimit(value)) {
            String warning = getContext().getString(R.string.txt_enter_limit_hint, maxLength);
            ToastUtils.showToast(warning);
            return;
        }
        if (checkSyntax) {
            String str = getText().toString();

            int startCurPos = getSelectionStart();
            int endCurPos = getSelectionEnd();

            // The text between selection start and end is dropped, so the typed value replaces any
            // selected range.
            String tempStart = str.substring(0, startCurPos);
            String tempEnd = str.substring(endCurPos);

            if (value.length() == 1) {

                char a = 0;
                char v = value.charAt(0);

                // Scans left and right over the run of characters accepted by
                // CalcCharTypes.vuVvVuvvvuvuv. If this same character already appears in that run,
                // the input is dropped.
                if (v == CalcConstants.DECIMAL_POINT_CHAR) {

                    // Stops at the first character the check rejects; a second decimal point in
                    // the same run returns without inserting.
                    for (int i = startCurPos - 1; i >= 0; i--) {

                        //光标之前一个字符
                        char b = getText().charAt(i);

                        if (!CalcCharTypes.vuVvVuvvvuvuv(b)) {
                            break;
                        } else if (b == CalcConstants.DECIMAL_POINT_CHAR) {
                            return;
                        }
                    }

                    for (int i = startCurPos; i < getText().length(); i++) {

                        //光标之后一个字符
                        char b = getText().charAt(i);

                        if (!CalcCharTypes.vuVvVuvvvuvuv(b)) {
                            break;
                        } else if (b == CalcConstants.DECIMAL_POINT_CHAR) {
                            return;
                        }
                    }
                }

                if (startCurPos > 0) {
                    a = getText().charAt(startCurPos - 1);
                }

                //达到起点，禁止输入
                if (startCurPos == 0 && CalcCharTypes.vVVVVvVvuVvvV(v) && v != '-') {
                    return;
                }

                if (CalcCharTypes.vVVVVvVvuVvvV(v) && v != '-') {

                    // Backs over trailing operator-type characters so the new one replaces them;
                    // e.g. "5+" with the cursor at 2 and v passing the check: if '+' passes too,
                    // startCurPos becomes 1, tempStart becomes "5", and the result is "5" followed
                    // by v.
                    for (int i = 0; CalcCharTypes.vVVVVvVvuVvvV(a); i++) {

                        // If that run reaches index 0, nothing valid precedes it, so the input is
                        // dropped.
                        if (startCurPos == 1) {
                            return;
                        }

                        startCurPos--;
                        if (startCurPos > 0) {
                            a = getText().charAt(startCurPos - 1);
                        } else {
                            a = 0;
                        }

                        tempStart = tempStart.substring(0, startCurPos);
                    }
                }

                if (v == '\u00b0' && CalcCharTypes.vVVVVvVvuVvvV(a)) {
                    //当前字符为其中一个运算符
                    return;
                } else if (v == '-') {

                    // A '-' is refused right after another '-', and after '+' it backs up over the
                    // operator run in the same way as above.
                    if (a == '-') {
                        return;
                    } else if (a == '+') {

                        //回溯到上一个为正常字符的位置

                        for (int i = 0; CalcCharTypes.vVVVVvVvuVvvV(a); i++) {

                            if (startCurPos == 1) {
                                return;
                            }

                            startCurPos--;
                            if (startCurPos > 0) {
                                a = getText().charAt(startCurPos - 1);
                            } else {
                                a = 0;
                            }

                            tempStart = tempStart.substring(0, startCurPos);
                        }
                    }
                }
            }

            // Flag raised only while the rebuilt text is written, so other code can tell this
            // change apart from user edits.
            isInternalUpdate = true;
            this.setText(tempStart + value + tempEnd);
            // startCurPos may have been lowered by the backtracking, so the cursor lands just
            // after the inserted value.
            this.setSelection(startCurPos + value.length());
            isInternalUpdate = false;
        } else {
            // getSelectionStart can be -1 when there is no cursor, so it is clamped to 0; this
            // path inserts and never replaces a selection.
            int cursorPosition = Math.max(0, this.getSelectionStart());
            getText().insert(cursorPosition, value);
        }
    }

    /**
     * 删除光标前一个字符
     */
    public String deleteLastCharacter() {
        String ans = this.getText().toString();
        int position = this.getSelectionStart();
        String last = "";
        if (ans.length() > 0) {
            // The returned value is the final character of the whole text, not necessarily the one
            // removed before the cursor.
            last = String.valueOf(ans.charAt(ans.length() - 1));
        }

        String tempStart = ans.substring(0, position);
        String end = ans.substring(position);

        // At position 0, or on empty text, nothing is deleted and the cursor stays.
        if (position != 0) {
            this.setText(tempStart.substring(0, tempStart.length() - 1) + end);

            // If the text ended up two characters shorter, the cursor moves back two; in every
            // other case it moves back one.
            if (getText().length() == ans.length() - 2) {
                position = position - 2;
            } else {
                position = position - 1;
            }
            this.setSelection(position);
        }

        return last;
    }
}
