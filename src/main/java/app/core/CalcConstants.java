/*
 * Holds the calculator's operator and separator characters, the key and function token strings,
 * and two regex character-class strings for filtering input. Most values are compile-time
 * constants. The decimal point, comma and four space characters are mutable statics that
 * initialize() assigns. initialize() then uses those characters to build VALID_CHARS_PATTERN and
 * INVALID_CHARS_PATTERN. The static block runs initialize() as soon as the class loads, so both
 * patterns exist before any caller reads them.
 */
package app.core;

import java.util.regex.Pattern;

public class CalcConstants {

  static {
    // Static initializers run in textual order, so this block runs before the later declarations.
    // It works only because the mutable fields below have no initializers. An initializer such as
    // "= ' '" on SPACE_CHAR_1 would run after this block and overwrite what initialize() set, and
    // the patterns would no longer match the fields.
    CalcConstants.initialize();
  }

  /**
   * Not final, so initialize() can assign it. Every field that feeds the patterns follows the same
   * rule.
   */
  public static       char    DECIMAL_POINT_CHAR;
  public static final char    MULTIPLY_CHAR      = '×';
  public static final char    FACTORIAL_CHAR     = '!';
  public static final char    POWER_CHAR         = '^';
  public static final char    DEGREE_CHAR        = '°';
  public static final char    MINUS_CHAR         = '-';
  public static final char    PLUS_CHAR          = '+';
  public static final char    DIVIDE_CHAR        = '÷';
  public static final char    EQUALS_CHAR        = '=';
  public static final char    ZERO_WIDTH_SPACE   = '\u200B';
  public static final char    INFINITY_CHAR      = '\u221E';
  public static       char    COMMA_CHAR;
  public static       char    SPACE_CHAR_1;
  public static       char    SPACE_CHAR_2;
  public static       char    SPACE_CHAR_3;
  public static       char    SPACE_CHAR_4;

  /**
   * The string decimal point and DECIMAL_POINT_CHAR are separate values that both happen to be
   * '.'. Changing one does not change the other.
   */
  public static final String  DECIMAL_POINT = ".";
  public static final String  MULTIPLY_SYMBOL = "\u00D7";
  public static final String  DIVIDE_SYMBOL = "\u00F7";
  public static final String  EQUALS = "=";
  public static final String  PLUS = "+";
  public static final String  MINUS = "-";
  public static final String  PERCENT = "%";
  public static final String  FACTORIAL = "!";
  public static final String  CARET = "^";
  public static final String  ZERO_DOT = "0.";
  public static final String  INVERSE_SUFFIX = "^(-1)";
  public static final String  SQUARE_SUFFIX = "^2";
  public static final String  CUBE_SUFFIX = "^3";
  public static final String  FUNC_A = "A";
  public static final String  FUNC_B = "B";
  public static final String  FUNC_C = "C";
  public static final String  FUNC_D = "D";
  public static final String  FUNC_E = "E";
  public static final String  FUNC_F = "F";
  public static final String  SIN_OPEN = "sin(";
  public static final String  COS_OPEN = "cos(";
  public static final String  TAN_OPEN = "tan(";
  public static final String  ASIN_OPEN = "asin(";
  public static final String  ACOS_OPEN = "acos(";
  public static final String  ATAN_OPEN = "atan(";
  public static final String  LN_OPEN = "ln(";
  public static final String  LOG10_OPEN = "log10(";
  public static final String  LOG2_OPEN = "log2(";
  public static final String  SQRT_OPEN = "\u221A(";
  public static final String  CUBE_ROOT_OPEN = "\u00B3\u221A(";
  public static final String  MOD_OPEN = "mod(";
  public static final String  EXP_OPEN = "exp(";
  public static final String  ABS_OPEN = "abs(";
  public static final String  DOUBLE_ZERO = "00";
  public static final String  DIGIT_0 = "0";
  public static final String  DIGIT_1 = "1";
  public static final String  DIGIT_2 = "2";
  public static final String  DIGIT_3 = "3";
  public static final String  DIGIT_4 = "4";
  public static final String  DIGIT_5 = "5";
  public static final String  DIGIT_6 = "6";
  public static final String  DIGIT_7 = "7";
  public static final String  DIGIT_8 = "8";
  public static final String  DIGIT_9 = "9";
  public static final String  OPEN_PAREN = "(";
  public static final String  CLOSE_PAREN = ")";
  public static final String  PI = "\u03c0";
  public static final String  DEGREE = "\u00B0";
  public static final String  PLUS_MINUS_SET = "-/+";
  public static final String  EXCH_KEYWORD = "EXCH";
  public static final String  EXPAND_KEYWORD = "expand";
  public static final String  ANS_KEYWORD = "ans";
  public static final String  CLEAR_KEYWORD = "Clear";
  public static final String  BACK_KEYWORD = "BACK";
  public static final String  MOVE_LEFT_CURSOR = "MOVE_LEFT_CURSOR";
  public static final String  MOVE_RIGHT_CURSOR = "MOVE_RIGHT_CURSOR";
  public static final String  TEN_POWER = "10^";
  public static final String  VAR_X = "x";
  public static final String  VAR_Y = "y";
  public static final String  VAR_Z = "z";
  public static final String  VAR_E = "e";
  public static final String  TRIG_KEYWORD = "TRIG";
  public static final String  COLLAPSE_KEYWORD = "collapse";
  public static final String  SOLVE_KEYWORD = "Solve";
  public static final String  N_SQRT_X = "n_sqrt_x";


  /**
   * These are pattern source strings, not compiled Patterns, and each one matches a single
   * character. For example, "1g2.5".replaceAll(INVALID_CHARS_PATTERN, "") gives "12.5", because
   * lowercase letters fall outside the A-F range.
   */
  public static String INVALID_CHARS_PATTERN;
  public static String VALID_CHARS_PATTERN;

  /**
   * Public, so it can be called again after the character fields change. Each call rebuilds both
   * patterns from the current field values.
   */
  public static void initialize() {
    DECIMAL_POINT_CHAR = '.';
    // All four space fields get the same character. Repeats inside a character class are harmless,
    // and the order of appends does not change what the class matches.
    SPACE_CHAR_1       = ' ';
    SPACE_CHAR_2       = ' ';
    SPACE_CHAR_3       = ' ';
    SPACE_CHAR_4       = ' ';
    COMMA_CHAR         = ',';

    // Hex digits, the decimal point and the separator characters
    String validChars = new StringBuilder("A-F0-9")
            .append(Pattern.quote(String.valueOf(DECIMAL_POINT_CHAR)))
            .append(Pattern.quote(String.valueOf(SPACE_CHAR_1)))
            .append(Pattern.quote(String.valueOf(SPACE_CHAR_2)))
            .append(Pattern.quote(String.valueOf(SPACE_CHAR_4)))
            .append(Pattern.quote(String.valueOf(SPACE_CHAR_3))).toString();
    // Pattern.quote wraps each character in \Q…\E, which keeps '.' literal inside the brackets.
    // The negated form matches exactly the characters that this form rejects.
    VALID_CHARS_PATTERN = "[" + validChars + "]";
    INVALID_CHARS_PATTERN = "[^" + validChars + "]";
  }
}
