package app.core;

import java.util.regex.Pattern;

/**
 * 计算器输入的字符分类
 */
public class CalcCharTypes {

    /**
     * True for a character that belongs to a number: a digit, the decimal point or a digit
     * separator, as listed by {@link CalcConstants#VALID_CHARS_PATTERN}.
     */
    public static boolean vuVvVuvvvuvuv(char c) {
        return Pattern.matches(CalcConstants.VALID_CHARS_PATTERN, String.valueOf(c));
    }

    /**
     * True for a binary operator: + - × ÷.
     */
    public static boolean vVVVVvVvuVvvV(char c) {
        return c == CalcConstants.PLUS_CHAR || c == CalcConstants.MINUS_CHAR
                || c == CalcConstants.MULTIPLY_CHAR || c == CalcConstants.DIVIDE_CHAR;
    }
}
