/*
 * Holds eight int constants, LEVEL_1 through LEVEL_8, each equal to its own number from 1 to 8.
 */
package app.core;

public final class vvVuvVVVuv {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
}
