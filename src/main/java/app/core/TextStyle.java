/*
 * Immutable bundle of text styling values: text, subtitle, size, alignment, line count, line and
 * letter spacing, start and end colors, radius and boldness. RestrictTo limits its use to the
 * library scope. hashCode mixes in only some of these values, and equals is not overridden, so
 * hash-based collections still match instances by identity.
 */
package app.core;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextStyle {
    /** 文本内容 */
    public final String text;

    /** 副标题 */
    public final String subtitle;

    /** 文本字号 */
    public final float textSize;

    /** 对齐方式 */
    public final Alignment alignment;

    /** 最大行数 */
    public final int maxLines;

    /** 行间距 */
    public final float lineSpacing;

    /** 字间距 */
    public final float letterSpacing;

    /** 开始色值 */
    @ColorInt
    public final int startColor;

    /** 结束色值 */
    @ColorInt
    public final int endColor;

    /** 半径 */
    public final float radius;

    /** 加粗 */
    public final boolean bold;

    public TextStyle(String text, String subtitle, float textSize, Alignment alignment, int maxLines,
                     float lineSpacing, float letterSpacing, @ColorInt int startColor, @ColorInt int endColor,
                     float radius, boolean bold) {
        this.text = text;
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.bold = bold;
    }


    @Override
    public int hashCode() {
        // text, subtitle and alignment must be non-null, or hashCode throws a
        // NullPointerException.
        int hash = text.hashCode();
        hash = 31 * hash + subtitle.hashCode();
        // The sum is done in float and truncated; e.g. a running hash of 10 with textSize 14.5
        // gives 324.5, then 324. Large hashes also lose low bits in float.
        hash = (int) (31 * hash + textSize);
        hash = 31 * hash + alignment.ordinal();
        hash = 31 * hash + maxLines;
        // letterSpacing, endColor, radius and bold are never mixed in, so styles that differ only
        // in those values hash alike.
        long lineSpacingBits = Float.floatToRawIntBits(lineSpacing);
        hash = 31 * hash + (int) (lineSpacingBits ^ (lineSpacingBits >>> 32));
        hash = 31 * hash + startColor;
        return hash;
    }

    /**
     * 对齐方式枚举
     */
    public enum Alignment {
        /**
         * Ordinals feed hashCode, so reordering these constants changes every hash value.
         */
        LEFT_ALIGN, // 左对齐
        RIGHT_ALIGN,// 右对齐
        CENTER      // 居中
    }

}
