/*
 * Maps two transition attribute names to the codes 601 and 600, and those codes to 1 and 2;
 * anything else yields -1.
 */
package app.core;

public final class TransitionAttrs2 {

    public static int nameToCode(String name) {
        // hashCode picks the branch and equals confirms it, so a colliding string still returns
        // -1.
        switch (name.hashCode()) {
            case 1028758976: {
                if (name.equals("layoutDuringTransition")) {
                    return 601;
                }
                break;
            }
            case 6076149: {
                if (name.equals("defaultDuration")) {
                    return 600;
                }
                break;
            }
        }
        return -1;
    }

    public static int codeToName(int id) {
        switch (id) {
            case 601:
                return 1;
            case 600:
                return 2;
        }
        return -1;
    }
}
