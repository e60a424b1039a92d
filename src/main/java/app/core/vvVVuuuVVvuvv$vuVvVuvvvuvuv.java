/*
 * Builds a lookup table once, when the class is first initialized. The table turns each constant's
 * fixed slot into a case number from 1 to 18, so a switch can branch on table[slot]. Each slot is
 * written as a literal index, not read from ordinal(). The table is only right while the enum's
 * order matches these indexes. Nothing in the class writes the table after the static block ends.
 */
package app.core;

// Case numbers for switches over vuVVVuvuuvvu.vVvVvuuV.
public class vvVVuuuVVvuvv$vuVvVuvvvuvuv {
    /**
     * Sized from values(), so every slot starts at 0, and 0 matches no case.
     */
    public static final int[] $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV = new int[vuVVVuvuuvvu.vVvVvuuV.values().length];

    static {
        // Each lookup has its own try. A constant missing at run time throws NoSuchFieldError, and
        // only that slot stays 0.
        try {
            // Reading the constant is what raises NoSuchFieldError when it is absent. The local is
            // never read, and the slot write below runs only if this read succeeds.
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.LEFT_TO_LEFT;
            // For the first twelve lookups the case number is the slot plus one. Slot 0 gets 1,
            // slot 1 gets 2, and so on up to slot 11, which gets 12.
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.LEFT_TO_RIGHT;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.RIGHT_TO_LEFT;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.RIGHT_TO_RIGHT;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.START_TO_START;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.START_TO_END;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.END_TO_START;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.END_TO_END;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.TOP_TO_TOP;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.TOP_TO_BOTTOM;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.BOTTOM_TO_TOP;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.BOTTOM_TO_BOTTOM;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.BASELINE_TO_BOTTOM;
            // From slot 12 to slot 17, the slots do not follow the listing order. Each slot must
            // keep its paired case number, or a switch would jump to the wrong branch.
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.BASELINE_TO_TOP;
            // BASELINE_TO_TOP takes slot 13 with case 14, so here slot and case still differ by
            // one. Its neighbours do not: slot 12 holds 15 and slot 14 holds 13.
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.BASELINE_TO_BASELINE;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[12] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.CIRCULAR_CONSTRAINT;
            // The highest slot written is 17, so the table needs at least 18 entries. A shorter
            // values() would raise ArrayIndexOutOfBoundsException, and the catch, which handles
            // only NoSuchFieldError, would not stop it.
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[17] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.CENTER_HORIZONTALLY;
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[15] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            vuVVVuvuuvvu.vVvVvuuV type = vuVVVuvuuvvu.vVvVvuuV.CENTER_VERTICALLY;
            // When every lookup succeeds, slots 0 through 17 each hold a distinct case from 1 to
            // 18, and no slot is left at 0.
            $SwitchMap$okhttp3$vuVVVuvuuvvu$vVvVvuuV[16] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
