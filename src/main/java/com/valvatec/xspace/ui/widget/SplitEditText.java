/*
 * Collects a six-character verification code in an edit field that paints six underlined cells of
 * its own instead of its normal text. A TextWatcher copies each edit into code and redraws, and
 * onDraw paints one character per cell from that string. The VerifyCodeActionListener is called
 * when the text reaches exactly six characters or when the keyboard's Done action is pressed.
 * Selection, long press and context-menu actions are turned off.
 */
package com.valvatec.xspace.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.valvatec.xspace.R;


public class SplitEditText extends AppCompatEditText {

    /**
     * Sets both how many cells are drawn and the exact length that triggers onCodeComplete.
     */
    public static final int codeLength = 6;
    public static final int bottomMargin = 10;

    public Paint textPaint;
    public Paint linePaint;
    public int cellWidth;
    public String code;

    public VerifyCodeActionListener verifyCodeListener;

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done reports whatever has been typed, which may be shorter than six characters,
                // or null if the text has never changed.
                if (verifyCodeListener != null) {
                    verifyCodeListener.onCodeComplete(code);
                }
                return true;
            }
            return false;
        }
    };

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        disableTextSelection();
        setCursorVisible(false);
        addTextChangedListener(new CodeTextWatcher());
        setOnEditorActionListener(editorActionListener);
        requestFocus();
    }

    private void initPaints() {
        // 线条画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(10);
        linePaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_A6935A, null));
        linePaint.setAntiAlias(true);
        // 文字画笔
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(bold);
        textPaint.setTextSize(140);
        textPaint.setStrokeWidth(10);
        textPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_ffc825, null));
        textPaint.setAntiAlias(true);
    }

    private void disableTextSelection() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The division is integer division and runs before the multiply: a 1080 px width gives
        // 1080 / 13 = 83, then 83 * 1.8 = 149.4, truncated to 149 px per cell.
        cellWidth = (int) (getMeasuredWidth() / 13 * 1.8F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The width left after six cells is split over the five gaps: (1080 - 894) / 5 = 37, so
        // the last cell spans 930 to 1079. super.onDraw is never called, so the EditText's own
        // text is not painted.
        int space = (getWidth() - cellWidth * codeLength) / (codeLength - 1);
        // 绘制下划线
        for (int i = 0; i < codeLength; i++) {
            canvas.drawLine(i * cellWidth + i * space, getHeight() - bottomMargin,
                    (i + 1) * cellWidth + i * space, getHeight() - bottomMargin, linePaint);
        }

        if (TextUtils.isEmpty(code)) return;
        // 绘制文字
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset from a cell's vertical centre to the baseline that centres the glyph's full
        // top-to-bottom extent.
        float baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
        // At most six characters are drawn even if more were typed, each in the same cell as its
        // underline.
        int length = Math.min(code.length(), codeLength);
        for (int i = 0; i < length; i++) {
            Rect rect = new Rect((cellWidth + space) * i, 0,
                    (cellWidth + space) * i + cellWidth, getHeight() - bottomMargin);
            canvas.drawText(code.substring(i, i + 1), rect.centerX(), rect.centerY() + baseline, textPaint);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Every context-menu action, such as paste or copy, is reported as handled without calling
        // super, so none of them changes the text.
        return true;
    }

    public class CodeTextWatcher implements TextWatcher {

        public CodeTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including setText("") from clearCode, so code follows the
            // field's text.
            code = s.toString();
            invalidate();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires on each edit that leaves exactly six characters, so re-entering a deleted last
            // character reports the code again; longer text never fires.
            if (!TextUtils.isEmpty(code) && code.length() == codeLength && verifyCodeListener != null) {
                verifyCodeListener.onCodeComplete(code);
            }
        }

    }

    public void clearCode() {
        setText("");
        code = "";
        invalidate();
    }

    public String getmEmailCode(){
        return code;
    }
    public interface VerifyCodeActionListener {
        void onCodeComplete(String code);
    }

    public void setVerifyCodeActionListener(VerifyCodeActionListener listener) {
        this.verifyCodeListener = listener;
    }


}
