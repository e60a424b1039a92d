package app.core;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公式相关工具类
 *
 */
public class VvuvVuVvvVVu {

    /**
     * DISPLAY_FORMAT is a String.format pattern, so "x" becomes "$$x$$".
     */
    public interface LatexStyle {
        String DISPLAY_FORMAT = "$$%s$$";
        String SQUARE_ROOT_SYMBOL = "\\surd";
        String QUAD_SPACE = "\\quad";
        String COLOR_RED = "\\color{red}";
        String COLOR_BLUE = "\\color{blue}";
        String TIMES_SYMBOL = "\\times";
    }

    public static final String BR_TAG = "<br>";
    public static final String HR_TAG = "<hr>";
    public static final String QUESTION_MARK = "?";
    /**
     * Same pattern as the one written inline in isAssignment. Keep them in step.
     */
    public static final String ASSIGNMENT_REGEX = "\\S+=\\S+";
    /**
     * Same pattern as the one written inline in formatExpression. Keep them in step.
     */
    public static final String SCIENTIFIC_NOTATION_REGEX = ".*\\d+E\\d+.*";

    /**
     * htmlStr中是否含有html标签
     *
     * @param htmlStr Str
     * @return boolean
     */
    public static boolean hasHtmlTag(String htmlStr) {
        // Any single '<' or '>' counts, so "1<2" is treated as containing a tag.
        return !TextUtils.isEmpty(htmlStr) && (htmlStr.contains("<") || htmlStr.contains(">"));
    }

    /**
     * 格式化数学表达式 将中文字符转化为英文 去除末尾操作符号 补全括号
     *
     * @param expr
     */
    public static String formatExpression(String expr) {
        // replace is not overlapping, so one pass can leave pairs behind. The loop repeats until
        // none remain: "----" becomes "++" and then, in the next loop, "+".
        while (expr.contains("--")) {
            expr = expr.replace("--", "+");
        }
        while (expr.contains("++")) {
            expr = expr.replace("++", "+");
        }

        // "%" becomes a division, so "50%" turns into "50/(100)".
        String ret = expr.replace("?", "")
                .replace("÷", "/")
                .replace("×", "*")
                .replace("√", "Sqrt")
                .replace("∑", "Sum")
                .replace("∫", "Int")
                .replace("∞", "Infinity")
                .replace("π", "PI")
                .replace("∏", "Product")
                .replace("%", "/(100)");
        StringBuilder strAtmp = new StringBuilder(ret);
        // Only one trailing operator is removed, so "3+-" becomes "3+". Empty input skips this
        // step.
        if (strAtmp.length() > 0) {
            char lastCh = strAtmp.charAt(strAtmp.length() - 1);
            if (isOperator(lastCh)) {
                strAtmp.deleteCharAt(strAtmp.length() - 1);
            }
        }
        String tmpStr = strAtmp.toString();
        // "2E3" becomes "2(10^3"; balanceBrackets later closes it to "2(10^3)". Lowercase e is
        // turned into E only after this check, so "2e3" stays "2E3".
        if (Pattern.compile(".*\\d+E\\d+.*").matcher(tmpStr).matches()) {
            tmpStr = tmpStr.replaceAll("E", "(10^");
        }
        String eformat = tmpStr.replaceAll("e", "E");
        return balanceBrackets(eformat);
    }

    /**
     * string置换
     *
     * @param subject
     * @param encoder
     */
    public static String applyEncoder(String subject, vvvuVVVvvuuvv encoder) {
        return formatExpression(encoder.encode(subject));
    }

    /**
     * 判断是否是赋值
     * 如 a=987
     *
     * @param value String
     * @return boolean
     */
    public static boolean isAssignment(String value) {
        if (hasHtmlTag(value)) {
            return false;
        }
        // The length check counts spaces, but the pattern is matched with spaces removed. At least
        // one lowercase ASCII letter is required: "a = 9" is true, "5=9" is false.
        if (value.length() < 3 || "array".equals(value)) {
            return false;
        }
        Pattern pattern = Pattern.compile("\\S+=\\S+");
        Matcher m = pattern.matcher(value.replaceAll(" ", ""));
        if (!m.matches()) {
            return false;
        } else {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if ((c >= 'a') && (c <= 'z')) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判定字符是否是运算符号
     *
     * @param charToCheck 所需检查字符
     */
    public static boolean isOperator(char charToCheck) {
        return (charToCheck == '*') || (charToCheck == '/') || (charToCheck == '+') || (charToCheck == '-');
    }

    /**
     * 判定字符是否是括号(中括号,大括号也判定)
     *
     * @param c 所需检查字符
     */
    public static boolean isBracket(char c) {
        return c == '(' || c == ')' || c == '{' || c == '}' || c == '[' || c == ']';
    }

    public static String normalizeEquals(String s) {
        return s.replaceAll("\\s+", "").replaceAll("->", "==");
    }

    // 是否是字符串
    public static boolean isMultiChar(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        } else if (s.length() == 1 || "array".equals(s)) {
            return false;
        }
        return true;
    }

    /**
     * Whitespace is removed first. Only "operatorname" and its braces are dropped, so
     * "\operatorname{sin}" becomes "\sin". Names containing digits are left untouched.
     */
    public static String removeOperatorNames(String s) {
        s = s.replaceAll("\\s", "");
        s = s.replaceAll("operatorname\\{\\s*([^\\d{}]+\\b)\\s*\\}", "$1");
        return s;
    }

    // 拆分字符串
    public static String[] tokenize(String input) {
        List<String> terms = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (i == 0 && c == '-') {
                terms.add("0");
            }
            if (isOperator(c) || isBracket(c)) {
                if (sb.length() > 0) {
                    terms.add(sb.toString());
                    sb = new StringBuilder();
                }
                terms.add(String.valueOf(c));
            } else {
                sb.append(c);
            }
        }
        if (sb.length() > 0) {
            terms.add(sb.toString());
        }

        return terms.toArray(new String[0]);
    }

    /**
     * 判断末尾是否是数字或右括号
     *
     * @param sb
     * @return boolean
     */
    public static boolean endsWithOperand(StringBuilder sb) {
        if (sb.length() <= 0) {
            return false;
        }
        char c = sb.charAt(sb.length() - 1);
        return Character.isDigit(c) || ')' == c;
    }

    /**
     * 一千以上每3位间加逗号
     *
     * @param value Long
     * @return String
     */
    public static String formatNumber(Long value) {
        // Grouping uses the default locale's separator: 1234567 gives "1,234,567" where that
        // separator is a comma.
        DecimalFormat format = new DecimalFormat("#,###");
        String temp = "";
        temp = format.format(value);
        return temp;
    }

    public static int countChar(String text, char only) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == only) {
                count++;
            }
        }
        return count;
    }

    /**
     * 计算 括号数量是否平衡<br>
     * 括号数量不平衡,添加至平衡为止
     *
     * @param value String
     * @return String
     */
    public static String balanceBrackets(String value) {
        int brackets = 0;
        int brackets1 = 0;
        int rBrackets = 0;
        int rBrackets1 = 0;
        int tempSet = 0;
        int tempSet1 = 0;
        char[] chars = value.toCharArray();
        for (char c : chars) {
            switch (c) {
                case '[':
                    brackets1++;
                    break;
                case ']':
                    rBrackets1++;
                    break;
                case '{':
                    tempSet++;
                    break;
                case '}':
                    tempSet1++;
                    break;
                case '(':
                    brackets++;
                    break;
                case ')':
                    rBrackets++;
                    break;
                default:
                    break;
            }
        }
        StringBuilder sb = new StringBuilder(value);
        if (brackets > rBrackets) {
            for (int i = 0; i < brackets - rBrackets; i++) {
                sb.append(")");
            }
        } else if (rBrackets > brackets) {
            for (int i = 0; i < rBrackets - brackets; i++) {
                sb.insert(0, "(");
            }
        }

        if (brackets1 > rBrackets1) {
            for (int i = 0; i < brackets1 - rBrackets1; i++) {
                sb.append("]");
            }
        } else {
            for (int i = 0; i < rBrackets1 - brackets1; i++) {
                sb.insert(0, "[");
            }
        }

        if (tempSet > tempSet1) {
            for (int i = 0; i < tempSet - tempSet1; i++) {
                sb.append("}");
            }
        } else {
            for (int i = 0; i < tempSet1 - tempSet; i++) {
                sb.insert(0, "{");
            }
        }
        return sb.toString();
    }

    /**
     * 去除首位为0的数字,但2位数添加小数点后跳过去除
     *
     * @param sb
     */
    public static void trimLeadingZeros(StringBuilder sb) {
        // Stops once '.' sits at index 1 or one character remains: "007" becomes "7", "00.5"
        // becomes "0.5", "000" becomes "0".
        while (sb.indexOf(".") != 1 && sb.length() > 1 && sb.indexOf("0") == 0) {
            sb.delete(0, 1);
        }
    }

    /**
     * "12" gets "."; empty input or input ending in a non-digit, such as "3+", gets "0.".
     */
    public static String decimalPrefix(StringBuilder sb) {
        if (sb.length() == 0) {
            return "0.";
        }
        return Character.isDigit(sb.charAt(sb.length() - 1)) ? "." : "0.";
    }
}
