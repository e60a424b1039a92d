/*
 * Holds bit-flag constants, a flag test, and a routine that pins a child element's edges directly
 * when the child fills a parent whose size is fixed on that axis. Every flag is a power of two
 * except one combined value, so the flags can be ORed into one int and tested with the helper.
 */
package app.core;

public class VuvuuVVuuVuuu
{
    public final static int vuVvVuvvvuvuv = 0;
    public final static int vVVvuuvVvVuu = 1;
    public final static int vVvVvuuV = 2;
    public final static int vuuVuvvu = 4;
    public final static int vvVVvvuVvVuV = 8;
    public final static int vVVuuvVuuV = 16;
    public final static int vuvVVvvVVv = 32;
    public final static int VuVuvvVVvVVvv = 64;
    public final static int VuVuvuuuVuv = 128;
    public final static int vuuVuuVuu = 256;
    /**
     * 257 is 256|1, so a test against it needs both bits set.
     */
    public final static int vVvVuvvvVVv = 257;
    public final static int VVuVVuuvVuuV = 512;
    public final static int VuuvuuvVVuVVV = 1024;

    /**
     * This is a separate set of small values from 0 to 2, not bit flags.
     */
    public final static int VuuvuvvvVuuuV = 0;
    public final static int vVVVVvVvuVvvV_3 = 1;
    public final static int VVuuuvuvuvu = 2;

    /**
     * Shared by all callers, this array starts with all three entries false.
     */
    public static boolean VvvuvuVVVVvVu[] = new boolean[3];

    /**
     * Returns true only when every bit of bit is set in flags. For flags 1 and bit 257, 1&257 is
     * 1, which is not 257, so the result is false. A bit of 0 gives true for any flags.
     */
    public final static boolean vuVvVuvvvuvuv(int flags, int bit)
    {
        return (flags & bit) == bit;
    }

    public static void vuVvVuvvvuvuv(vuuuvvVVuVuvv node, vuvuvVvvuvuu helper, VuvVvVVVV element)
    {
        // Both markers are set to -1 first, so an element that qualifies on neither axis leaves
        // with -1 in both.
        element.VuvuVvuVuvVuu = -1;
        element.VvVVvuvVVVuV = -1;

        if (node.VuuvuvVuvvVuu[0] != VuvVvVVVV.vVVVVvVvuVvvV.WRAP_CONTENT && element.VuuvuvVuvvVuu[0] == VuvVvVVVV.vVVVVvVvuVvvV.MATCH_PARENT)
        {
            // The left edge is the left anchor's vuvVVvvVVv, and the right edge is
            // node.vuvVvvVVVV() minus the right anchor's value. Example: anchor values 16 and 24,
            // with node.vuvVvvVVVV() returning 1080, give left 16 and right 1056.
            int left = element.vVvuuVVuvuVv.vuvVVvvVVv;
            int right = node.vuvVvvVVVV() - element.VVvVuvuuvuVu.vuvVVvvVVv;
            // A helper variable is created for each anchor and then fixed to the computed
            // position.
            element.vVvuuVVuvuVv.VuVuvuuuVuv = helper.vuVvVuvvvuvuv(element.vVvuuVVuvuVv);
            element.VVvVuvuuvuVu.VuVuvuuuVuv = helper.vuVvVuvvvuvuv(element.VVvVuvuuvuVu);

            helper.vuVvVuvvvuvuv(element.vVvuuVVuvuVv.VuVuvuuuVuv, left);
            helper.vuVvVuvvvuvuv(element.VVvVuvuuvuVu.VuVuvuuuVuv, right);
            // The value 2 marks the horizontal axis as resolved here; the vertical axis uses the
            // other marker.
            element.VuvuVvuVuvVuu = 2;
            element.vvVVvvuVvVuV(left, right);
        }

        if (node.VuuvuvVuvvVuu[1] != VuvVvVVVV.vVVVVvVvuVvvV.WRAP_CONTENT && element.VuuvuvVuvvVuu[1] == VuvVvVVVV.vVVVVvVvuVvvV.MATCH_PARENT)
        {
            int top = element.vvvuvvvVvuv.vuvVVvvVVv;
            int bottom = node.VuuvuvvvVuuuV() - element.vVvvVvVVuVuV.vuvVVvvVVv;
            element.vvvuvvvVvuv.VuVuvuuuVuv = helper.vuVvVuvvvuvuv(element.vvvuvvvVvuv);
            element.vVvvVvVVuVuV.VuVuvuuuVuv = helper.vuVvVuvvvuvuv(element.vVvvVvVVuVuV);

            helper.vuVvVuvvvuvuv(element.vvvuvvvVvuv.VuVuvuuuVuv, top);
            helper.vuVvVuvvvuvuv(element.vVvvVvVVuVuV.VuVuvuuuVuv, bottom);

            // 8 is the gone visibility
            if (element.vuVuVVvVVv > 0 || element.VuVVVvVVvVuv() == 8)
            {
                // The third anchor is fixed at top plus vuVuVVvVVv, so top 20 and an offset of 30
                // give 50. This also happens for a gone element whose offset is zero.
                element.vvvuvvvuVvVuv.VuVuvuuuVuv = helper.vuVvVuvvvuvuv(element.vvvuvvvuVvVuv);
                helper.vuVvVuvvvuvuv(element.vvvuvvvuVvVuv.VuVuvuuuVuv, element.vuVuVVvVVv + top);
            }
            element.VvVVvuvVVVuV = 2;
            element.VVuVVuuvVuuV(top, bottom);
        }
    }
}
