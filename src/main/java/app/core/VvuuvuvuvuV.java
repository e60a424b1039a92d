package app.core;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 计算器表达式求值
 * <p>
 * Reads numbers written with {@link CalcConstants#DECIMAL_POINT_CHAR}, the operators + - × ÷ with
 * the usual precedence, a leading sign and brackets. A malformed expression or a division by zero
 * throws.
 */
public class VvuuvuvuvuV {

    public static final MathContext PRECISION = MathContext.DECIMAL64;

    public static VvuuvuvuvuV instance;

    public String[] terms;
    public int position;

    public static synchronized VvuuvuvuvuV vuVvVuvvvuvuv() {
        if (instance == null) {
            instance = new VvuuvuvuvuV();
        }
        return instance;
    }

    /**
     * Returns the value of the expression as a plain decimal string.
     */
    public synchronized String vVVVVvVvuVvvV(String expression) {
        // formatExpression turns × and ÷ into * and / and drops one trailing operator; tokenize
        // splits numbers, operators and brackets, putting "0" before a leading '-'.
        String formatted = VvuvVuVvvVVu.formatExpression(expression.replace(CalcConstants.DECIMAL_POINT_CHAR, '.'));
        terms = VvuvVuVvvVVu.tokenize(formatted);
        position = 0;
        BigDecimal value = parseSum();
        if (position != terms.length) {
            throw new IllegalArgumentException("Unexpected " + terms[position] + " in " + expression);
        }
        return value.toPlainString();
    }

    private BigDecimal parseSum() {
        BigDecimal value = parseProduct();
        while (accept('+') || accept('-')) {
            char operator = terms[position - 1].charAt(0);
            BigDecimal right = parseProduct();
            value = operator == '+' ? value.add(right) : value.subtract(right);
        }
        return value;
    }

    private BigDecimal parseProduct() {
        BigDecimal value = parseSigned();
        while (accept('*') || accept('/')) {
            char operator = terms[position - 1].charAt(0);
            BigDecimal right = parseSigned();
            value = operator == '*' ? value.multiply(right) : value.divide(right, PRECISION);
        }
        return value;
    }

    private BigDecimal parseSigned() {
        if (accept('-')) {
            return parseSigned().negate();
        }
        if (accept('+')) {
            return parseSigned();
        }
        if (accept('(')) {
            BigDecimal value = parseSum();
            if (!accept(')')) {
                throw new IllegalArgumentException("Missing )");
            }
            return value;
        }
        if (position >= terms.length) {
            throw new IllegalArgumentException("Missing operand");
        }
        // A term that is not a number, such as "PI" or "10^3", throws NumberFormatException.
        return new BigDecimal(terms[position++].trim());
    }

    private boolean accept(char symbol) {
        if (position < terms.length && terms[position].length() == 1 && terms[position].charAt(0) == symbol) {
            position++;
            return true;
        }
        return false;
    }
}
