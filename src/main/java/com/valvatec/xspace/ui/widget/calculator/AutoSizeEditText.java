package com.valvatec.xspace.ui.widget.calculator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvatec.xspace.R;

import app.core.VvuvVuVvvVVu;

/**
 * EditText that picks the largest text size from minTextSize up to maxTextSize, in steps of
 * stepSize, at which the text still fits the measured width and height. Listeners hear only about
 * actual size changes.
 */
public class AutoSizeEditText extends AppCompatEditText {

    // The Paint enables us to do some text measurement to get the width of text we're given.
    public final Paint textPaint = new TextPaint();
    /**
     * -1 means not measured yet. Until onMeasure runs, computeTextSize keeps the current size.
     */
    public int availableWidth = -1, availableHeight = -1;
    public float maxTextSize;
    public float minTextSize;
    public float stepSize;// Minimum input step size between min and max text sizes
    public OnTextSizeChangeListener sizeChangeListener;

    public AutoSizeEditText(Context context) {
        super(context);
        init(context, null);
    }

    public AutoSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResizingEditText, 0, 0);
            // Indexes 0, 1 and 2 are positions in R.styleable.ResizingEditText. An absent
            // attribute falls back to the current text size.
            maxTextSize = a.getDimension(0, this.getTextSize());
            minTextSize = a.getDimension(1, this.getTextSize());
            // The default step splits the range in three. With max 60 and min 30 the step is 10,
            // so sizes 40, 50 and 60 are tried.
            stepSize = a.getDimension(2, (maxTextSize - minTextSize) / 3);
            a.recycle();

            // Start at the largest size. Measuring later shrinks it when the text does not fit.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);

            // Leaves room for one line at 1.2 times the maximum size, plus both paddings. For
            // example, size 50 with 8px padding each side gives 60 + 16 = 76.
            int initialMinHeight = (int) (maxTextSize * 1.2);
            // Add views' padding to the height calc.
            int totalVerticalPadding = getPaddingBottom() + initialMinHeight;
            setMinimumHeight(totalVerticalPadding + getPaddingTop());
        }
    }

    public String getCleanText() {
        return getText().toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Remove the padding from the available width and height because the onMeasure()'s
        // vertical and horizontal measurement specifications we end up with does not take
        // this padding into account.
        availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Now we compute the text size using our own algorithm
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, computeTextSize(getText().toString()));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Recompute the text size whenever the content changes.
        adjustTextSize();
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        adjustTextSize();
    }

    public void adjustTextSize() {
        float oldTextSize = getTextSize();
        float newTextSize = computeTextSize(getText().toString());
        // Skips setTextSize when the size is unchanged, so no relayout is requested.
        if (oldTextSize != newTextSize) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }

    /**
     * Tries sizes from minTextSize upward and returns the last one that fit. If even the first
     * step fails it returns minTextSize, which may itself overflow. The result is never below
     * minTextSize.
     */
    public float computeTextSize(String text) {
        // Avoid trouble or wasted time (and possible division by zero)
        if (availableWidth < 0 || maxTextSize <= minTextSize)
            return getTextSize();// View was not measured, or invalid min/max

        // Pixels are already calculated based on the view's screen density
        float scaledMaxTextSize = maxTextSize;

        float minTryTextSize = minTextSize;
        float maxTryTextSize = scaledMaxTextSize;
        float tryTextSize = minTryTextSize;
        // Each counted character adds half a text size of required height. With a count of 2 at
        // size 40, the required height is 40 + 2 * 40 / 2 = 80.
        int superscriptCount = VvuvVuVvvVVu.countChar(text, '^');
        // Increase text size until we can't increase it anymore
        while (tryTextSize < maxTryTextSize) {
            // We use Math.min() since the last iteration might have exceeded scaledMaxTextSize
            tryTextSize = Math.min(tryTextSize + stepSize, scaledMaxTextSize);
            textPaint.setTextSize(tryTextSize);

            // Calculate the new and improved width and height using TextPaint.measureText() and the font metrics
            float sizeRequiredW = textPaint.measureText(text);
            float sizeAvailableW = availableWidth;
            float sizeRequiredH = (tryTextSize + (superscriptCount * (tryTextSize) / 2));
            float sizeAvailableH = availableHeight;

            // Keeps a 10% horizontal margin. With 500px available, text wider than 450px stops the
            // search.
            if ((sizeRequiredW > sizeAvailableW * 0.9)
                    || sizeRequiredH > sizeAvailableH) {
                break;
            } else {
                // Success! Set minTryTextSize so we don't set a text
                // size that's too large if the text shrinks
                minTryTextSize = tryTextSize;
            }
        }

        return minTryTextSize;
    }

    @Override
    public void setTextSize(int unit, float size) {
        float oldTextSize = getTextSize();
        super.setTextSize(unit, size);
        // Compares pixel sizes after super, so a call that lands on the same pixel value does not
        // notify. The listener receives the old size in pixels.
        if (sizeChangeListener != null && getTextSize() != oldTextSize) {
            sizeChangeListener.onTextSizeChanged(this, oldTextSize);
        }
    }

    /**
     * Inserts at the selection start and ignores the selection end. The cursor then moves to just
     * past the inserted text.
     */
    public void insertText(String text) {
        String str = getText().toString();
        int curPos = getSelectionStart();
        str = str.substring(0, curPos) + text + str.substring(curPos, str.length());
        setText(str);
        curPos += text.length();
        setSelection(curPos);
    }

    public interface OnTextSizeChangeListener {
        /**
         * Listener method that will be called when {@link AutoSizeEditText#setTextSize} changes the text size.
         *
         * @param textView    The reference to the TextView which calls this method
         * @param oldTextSize Old text size in pixel before any changes
         */
        void onTextSizeChanged(TextView textView, float oldTextSize);
    }
}
