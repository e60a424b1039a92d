/*
 * Draws one keypad label with its own bold sans-serif Paint, centred in the button, after
 * AppCompatButton's own onDraw has drawn the background. setText(String) is a separate overload,
 * so a String argument only fills the text field and leaves the inherited TextView text as it was.
 * setTextColor and setTextSize likewise change only this Paint. Nothing is drawn while text is
 * null or empty.
 */
package com.valvatec.xspace.lib.core.ui.view.numpad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NumberPsdButton extends AppCompatButton {

    public Paint paint;
    public String text;

    public NumberPsdButton(Context context) {
        this(context, null);
    }

    public NumberPsdButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        paint.setTypeface(font);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(text)) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, 1, bounds);
            float textWidth = paint.measureText(text);
            float textHeight = bounds.height();
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float fontHeight = fontMetrics.bottom - fontMetrics.top;
            // Places the baseline so the font's full top-to-bottom box is centred: with height
            // 100, top -40 and bottom 10, fontHeight is 50 and y is 100 - 25 - 10 = 65, so the
            // glyph box spans 25 to 75.
            float y = getHeight() - (getHeight() - fontHeight) / 2 - fontMetrics.bottom;
            // Centres by measured advance width, e.g. width 120 and text width 30 give x = 45.
            float x = getWidth() / 2.0f - textWidth / 2;

            canvas.drawText(text, x, y, paint);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setTextColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
    }
}
