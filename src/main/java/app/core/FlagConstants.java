/*
 * Single-bit masks with values 2, 4, 8, 16 and 32, combinable with bitwise OR.
 */
package app.core;

public interface FlagConstants {
    int FLAG_2 = 1 << 1;
    int FLAG_4 = 1 << 2;
    int FLAG_8 = 1 << 3;
    int FLAG_16 = 1 << 4;
    int FLAG_32 = 1 << 5;
}
