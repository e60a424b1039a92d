/*
 * Builds a PIN keypad: a row of dots showing how many digits have been entered, above four rows of
 * three keys giving 1–9, clear, 0 and delete. Styling comes from LockSkinManager's skin resources
 * when the supportSkin attribute is true and LockSkinChecker accepts the current skin package.
 * Otherwise it comes from XML attributes with resource fallbacks. The constructor reads attributes
 * and dotTotal, but dots and keys are created only in onFinishInflate, so calls that reach
 * updateDots need that to have run. Each click updates enteredCount, repaints the dots and
 * forwards the event to OnNumPadListener, while lock, showError and reset switch inputLocked.
 */
package com.valvatec.xspace.lib.core.ui.view.numpad;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvatec.xspace.lib.R;

import app.core.LockSkinManager;
import app.core.VVVuvVVvVvuu;
import app.core.LockSkinChecker;
import app.core.LockSkinResources;
import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;
import app.core.VvVvvvuvvVu;

public class NumberPsdView extends LinearLayout implements View.OnClickListener {

    public static final String TAG_CLEAR = "tag_clear";
    public static final String TAG_DELETE = "tag_delete";
    /**
     * Keys are numbered row * 3 + column, so positions run 0 to 11 across ROW_COUNT rows of three.
     */
    public static final int ROW_COUNT = 4;
    /**
     * Bottom row positions: 9 is clear on the left, 10 is the 0 digit in the middle and 11 is
     * delete on the right.
     */
    public static final int POS_CLEAR = 9;
    public static final int POS_ZERO = 10;
    public static final int POS_DELETE = 11;
    /**
     * Dot states passed to getDotDrawable; any other value gives null in the skin path and the
     * normal dot otherwise.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_CHECKED = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Number of dots and the ceiling for enteredCount; read once in the constructor and used by
     * initDisplayRow to create that many dots.
     */
    public int dotTotal;
    /**
     * Only a count in 0..dotTotal is kept here; the digits themselves are passed to the listener
     * and not stored.
     */
    public int enteredCount;

    /**
     * Side length in pixels of every square key, handed to each NumberPsdRowLayout and used as
     * each key's LayoutParams.
     */
    public int itemSize;
    @ColorInt
    public int itemTextColor;
    public float itemTextSize;
    public Typeface typeface;

    public LinearLayout dotContainer;

    public OnNumPadListener listener;
    public boolean tactileFeedback = true;
    /**
     * While true, onClick returns at once, so no digit, haptic or listener call happens until
     * reset.
     */
    public boolean inputLocked;
    public boolean supportSkin;

    /**
     * Icon and background drawables for the clear and delete keys, filled by initAttrs from the
     * skin or from attributes with defaults.
     */
    public Drawable clearBackground;
    public Drawable clearSrc;
    public Drawable deleteBackground;
    public Drawable deleteSrc;

    public NumberPsdView(Context context) {
        this(context, null);
    }

    public NumberPsdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPsdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        initAttrs(context, attrs);

        // Read after initAttrs and before onFinishInflate, which needs it to create the dots.
        dotTotal = VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuVvVuvvvuvuv;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The dot row is added first so it sits above the key rows in this vertical layout.
        initDisplayRow();
        initInputRow();
    }

    /**
     * Locks the keypad, preventing further input, and shows error
     */
    public void showError() {
        inputLocked = true;
        // Every dot gets the error drawable regardless of enteredCount, which is left unchanged
        // until reset clears it.
        updateDots(true);
    }

    /**
     * Sets enabled status of tactile feedback
     */
    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    /**
     * Resets the view state and unlocks it
     */
    public void reset() {
        inputLocked = false;
        enteredCount = 0;
        updateDots(false);
    }

    /**
     * Locks the keypad, preventing further input
     */
    public void lock() {
        inputLocked = true;
    }

    public void setOnNumPadListener(OnNumPadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (inputLocked) return;

        Object tag = v.getTag();
        // Keys without a String tag are ignored; clear and delete carry TAG_CLEAR or TAG_DELETE,
        // and digit keys carry their digit text.
        if (tag == null || !(tag instanceof String)) return;

        String strTag = (String) tag;

        // Clear and delete keys are recognised by their inflated root being a RelativeLayout,
        // digit keys by being Buttons; a RelativeLayout with any other tag does nothing beyond the
        // haptic feedback.
        if (v instanceof RelativeLayout) {
            performHaptic(v);

            if (TAG_CLEAR.equals(strTag)) {     // 清空
                enteredCount = 0;
                updateDots(false);

                if (listener != null) listener.onClear();
            } else if (TAG_DELETE.equals(strTag)) {    //删除
                // Deleting at zero keeps the count at 0, but onDelete is still sent.
                enteredCount = Math.max(enteredCount - 1, 0);
                updateDots(false);

                if (listener != null) listener.onDelete();
            }
        } else if (v instanceof Button) {
            performHaptic(v);

            // The tag is the button text "0" to "9", so parsing yields the pressed digit.
            int digit = Integer.valueOf(strTag);
            // The count stops at dotTotal: with four dots and four entered, a fifth press keeps
            // four dots filled but still sends onDigit.
            enteredCount = Math.min(enteredCount + 1, dotTotal);
            updateDots(false);

            if (listener != null) listener.onDigit(digit);
        }
    }

    /**
     * Repaints dots only when the container holds exactly dotTotal of them. Dot i is checked when
     * i < enteredCount, so with enteredCount 2 dots 0 and 1 are checked and the rest normal, and
     * error overrides both.
     */
    private void updateDots(boolean error) {
        int count = dotContainer.getChildCount();

        if (count == dotTotal) {
            ImageView dot;

            for (int i = 0; i < count; ++i) {
                dot = (ImageView) dotContainer.getChildAt(i);
                boolean enteredDigit = enteredCount > i;
                dot.setBackground(error ? getDotDrawable(STATE_ERROR)
                        : (enteredDigit ? getDotDrawable(STATE_CHECKED) : getDotDrawable(STATE_NORMAL)));
            }
        }

        if (error) {
            // Shakes the dot row sideways by up to 100 pixels, three swings right and two left
            // over 800 ms, ending back at offset 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dotContainer, "translationX",
                    0, 100, 0, -100, 0, 100, 0, -100, 0, 100, 0);
            animator.setDuration(800);
            animator.start();
        }
    }

    private void performHaptic(View view) {
        // The flags make the feedback happen even when system or view haptic settings are off, so
        // tactileFeedback is the only switch.
        if (tactileFeedback)
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes come from the LockNumberView styleable; the array is recycled at the end
        // whichever branch runs.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.LockNumberView);

        supportSkin = arr.getBoolean(R.styleable.LockNumberView_supportSkin, false);

        String skinPackage = LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV();
        // The skin branch ignores every XML attribute. typeface is set only here and otherwise
        // stays null, so createNumberButton skips setTypeface.
        if (supportSkin && LockSkinChecker.vuVvVuvvvuvuv(skinPackage)) {
            LockSkinResources skinResources = LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
            itemTextColor = skinResources.vuVvVuvvvuvuv("selector_lock_number_color");
            itemTextSize = skinResources.vVVVVvVvuVvvV("lock_number_text_size");
            typeface = skinResources.vuuVuvvu("lock_number_text_typeface");
            itemSize = skinResources.vVVVVvVvuVvvV("lock_number_size");

            deleteBackground = skinResources.vVvVvuuV("lock_number_item_delete_bg");
            deleteSrc = skinResources.vVvVvuuV("lock_number_item_delete_src");
            clearBackground = skinResources.vVvVvuuV("lock_number_item_clear_bg");
            clearSrc = skinResources.vVvVvuuV("lock_number_item_clear_src");
        } else {
            itemTextColor = arr.getColor(R.styleable.LockNumberView_lockNumberItemTextColor,
                    ResourcesCompat.getColor(getResources(), R.color.selector_lock_number_color, null));
            // getDimensionPixelOffset truncates to whole pixels before the value becomes a float
            // text size.
            itemTextSize = (float) arr.getDimensionPixelOffset(R.styleable.LockNumberView_lockNumberItemTextSize,
                    getResources().getDimensionPixelOffset(R.dimen.lock_number_text_size));
            itemSize = arr.getDimensionPixelOffset(R.styleable.LockNumberView_lockNumberItemSize,
                    getResources().getDimensionPixelOffset(R.dimen.lock_number_size));

            deleteBackground = arr.getDrawable(R.styleable.LockNumberView_lockNumberItemDeleteBackground);
            deleteSrc = arr.getDrawable(R.styleable.LockNumberView_lockNumberItemDeleteSrc);
            clearBackground = arr.getDrawable(R.styleable.LockNumberView_lockNumberItemClearBackground);
            clearSrc = arr.getDrawable(R.styleable.LockNumberView_lockNumberItemClearSrc);

            // Missing drawables fall back to resources, with clear and delete sharing the
            // bg_item_lock_number background.
            if (deleteBackground == null)
                deleteBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_item_lock_number, null);
            if (clearBackground == null)
                clearBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_item_lock_number, null);

            if (deleteSrc == null)
                deleteSrc = ResourcesCompat.getDrawable(getResources(), R.drawable.lock_number_item_delete_src, null);
            if (clearSrc == null)
                clearSrc = ResourcesCompat.getDrawable(getResources(), R.drawable.lock_number_item_clear_src, null);
        }

        arr.recycle();
    }

    private void initDisplayRow() {
        dotContainer = new LinearLayout(getContext());
        dotContainer.setGravity(Gravity.CENTER);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < dotTotal; ++i) {
            ImageView dot = new ImageView(getContext());
            dot.setClickable(false);
            dot.setBackground(getDotDrawable(STATE_NORMAL));
            // Each dot is a square of the lock_number_dot_width dimension, with equal left and
            // right margins.
            int width = (int) getResources().getDimension(R.dimen.lock_number_dot_width);
            LayoutParams lp = new LayoutParams(width, width);
            lp.leftMargin = VvVvvvuvvVu.vuVvVuvvvuvuv(getContext(), 7.0F);
            lp.rightMargin = VvVvvvuvvVu.vuVvVuvvvuvuv(getContext(), 7.0F);

            dotContainer.addView(dot, lp);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dot row spans the width, and its centre
        // gravity keeps the dots centred.
        LayoutParams lp = new LayoutParams(-1, -2);
        lp.bottomMargin = VvVvvvuvvVu.vuVvVuvvvuvuv(getContext(), 28.0F);
        addView(dotContainer, lp);
    }

    private Drawable getDotDrawable(int state) {
        // The skin test is repeated on every call, so dot drawables follow the skin state at the
        // moment of each repaint.
        String skinPackage = LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV();
        if (supportSkin && LockSkinChecker.vuVvVuvvvuvuv(skinPackage)) {
            LockSkinResources skinResources = LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
            switch (state) {
                case STATE_NORMAL:
                    return skinResources.vVvVvuuV("lock_number_dot_normal");
                case STATE_CHECKED:
                    return skinResources.vVvVvuuV("lock_number_dot_checked");
                case STATE_ERROR:
                    return skinResources.vVvVvuuV("lock_number_dot_error");
            }
        } else {
            int dotRes = R.drawable.lock_number_dot_normal;
            if (state == STATE_NORMAL) {
                dotRes = R.drawable.lock_number_dot_normal;
            } else if (state == STATE_CHECKED) {
                dotRes = R.drawable.lock_number_dot_checked;
            } else if (state == STATE_ERROR) {
                dotRes = R.drawable.bg_red_dot;
            }

            return ResourcesCompat.getDrawable(getResources(), dotRes, null);
        }

        return null;
    }

    /**
     * Row i holds positions i*3 to i*3+2, e.g. row 0 gives keys 1, 2, 3 and row 3 gives clear, 0,
     * delete. Every key gets this view as click listener and an itemSize square.
     */
    private void initInputRow() {
        for (int i = 0; i < ROW_COUNT; ++i) {
            NumberPsdRowLayout layout = new NumberPsdRowLayout(getContext());
            layout.setItemSize(itemSize);
            for (int j = 0; j < 3; j++) {
                View view = createKey(i * 3 + j);
                view.setOnClickListener(this);
                LayoutParams lp = new LayoutParams(itemSize, itemSize);
                layout.addView(view, lp);
            }

            LayoutParams lp = new LayoutParams(-1, -2);
            addView(layout, lp);
        }
    }

    private View createKey(int pos) {
        if (pos == POS_CLEAR) return createClearButton();
        if (pos == POS_DELETE) return createDeleteButton();

        return createNumberButton(pos);
    }

    private View createClearButton() {
        // Inflated with no parent, so the LayoutParams given when initInputRow adds the key are
        // the ones used.
        View clear = LayoutInflater.from(getContext()).inflate(R.layout.item_lock_number, null);
        ImageView ivBg = clear.findViewById(R.id.iv_bg);
        ivBg.setImageDrawable(clearBackground);
        // Clear and delete both reuse the iv_bg and iv_delete views of item_lock_number, differing
        // only in drawables and tag.
        ImageView ivDelete = clear.findViewById(R.id.iv_delete);
        ivDelete.setImageDrawable(clearSrc);
        clear.setTag(TAG_CLEAR);

        return clear;
    }

    private View createDeleteButton() {
        View delete = LayoutInflater.from(getContext()).inflate(R.layout.item_lock_number, null);
        ImageView ivBg = delete.findViewById(R.id.iv_bg);
        ivBg.setImageDrawable(deleteBackground);
        ImageView ivDelete = delete.findViewById(R.id.iv_delete);
        ivDelete.setImageDrawable(deleteSrc);

        delete.setTag(TAG_DELETE);

        return delete;
    }

    private Drawable getItemBackground() {
        String skinPackage = LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV();

        if (supportSkin && LockSkinChecker.vuVvVuvvvuvuv(skinPackage)) {
            LockSkinResources skinResources = LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
            return skinResources.vVvVvuuV("lock_number_item_bg");
        } else {
            return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_item_lock_number, null);
        }
    }

    private Button createNumberButton(int pos) {
        NumberPsdButton btn = new NumberPsdButton(getContext());
        btn.setBackground(getItemBackground());
        btn.setTextSize(itemTextSize);
        if (typeface != null)
            btn.setTypeface(typeface);
        btn.setTextColor(itemTextColor);

        // Positions 0 to 8 map to "1" to "9" and position 10 to "0"; the tag repeats the text so
        // onClick can parse it back.
        String text = pos == POS_ZERO ? "0" : String.valueOf(pos + 1);
        btn.setIncludeFontPadding(false);
        btn.setText(text);
        btn.setTag(text);

        return btn;
    }

    /**
     * Callbacks run after enteredCount and the dots are updated; onDigit receives every digit
     * press while unlocked, even once all dots are filled.
     */
    public interface OnNumPadListener {
        void onDigit(int digit);

        void onDelete();

        void onClear();
    }

}
