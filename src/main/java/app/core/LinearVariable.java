/*
 * Holds one variable of a linear system worked on by LayoutMeasurer: its kind, pivot index, a
 * fixed value or a link to another variable, and the StringKey rows that reference it. Rows are
 * registered and removed through addRow and removeRow. setValue, updateFromVariable and
 * updateRowsWith push a change into every registered row and then empty the list. Static counters
 * feed createName, and reset() returns an instance to its blank state.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public class LinearVariable implements Comparable<LinearVariable> {
    /**
     * These counters are static, so they are shared by all instances; they start at 1 and
     * createName pre-increments, so the first generated name of a kind ends in 2.
     */
    public static int unrestrictedCount = 1;
    public static final boolean DEBUG = false;
    public static int unknownCount = 1;
    public static final int CODE_FOUR = 4;
    public static final int CODE_ONE = 1;
    public static final int CODE_FIVE = 5;
    public static final int CODE_THREE = 3;
    public static int constantCount = 1;
    public static final boolean VERBOSE = false;
    public static final int CODE_TWO = 2;
    public static final int CODE_SEVEN = 7;
    public static int errorCount = 1;
    public static final int CODE_ZERO = 0;
    public static final int CODE_NINE = 9;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_SIX = 6;
    public static int slackCount = 1;
    public int uniqueId = -1;
    public String name;
    public int pivotIndex = -1;
    public Type2 type;
    public int stateFlags = 0;
    public float constantValue;
    public boolean isUpdated = false;
    public boolean inUse;
    /**
     * Nine slots per variable; clearValues zeroes values, while reset zeroes only tempValues.
     */
    public float[] values = new float[9];
    public float[] tempValues = new float[9];
    /**
     * Grows by doubling; only the first rowCount entries are live.
     */
    public StringKey[] rows = new StringKey[16];
    public int rowCount = 0;
    public int pendingRows = 0;
    public boolean isFixed = false;
    public int sourceId = -1;
    public float sourceValue = 0;
    public HashSet<StringKey> rowSet = null;

    public LinearVariable(String name, Type2 type) {
        this.name = name;
        this.type = type;
    }


    public static String createName(Type2 type, String prefix) {

        // With a prefix, the error counter is read without being incremented, so repeated calls
        // return the same name until incrementErrorCount runs.
        if (prefix != null) {
            return prefix + errorCount;
        }

        switch (type) {
            case UNRESTRICTED:
                return "U" + ++unrestrictedCount;
            case CONSTANT:
                return "C" + ++constantCount;
            case SLACK:
                return "S" + ++slackCount;
            case ERROR:
                return "e" + ++errorCount;
            case UNKNOWN:
                return "V" + ++unknownCount;

        }
        // Every current Type2 constant returns above, so this is reached only by a value outside
        // the switch.
        throw new AssertionError(type.name());
    }

    public static void incrementErrorCount() {
        errorCount++;
    }

    @Override
    public String toString() {
        if (name != null) {
            return "" + name;
        } else {
            return "" + uniqueId;
        }
    }

    public void reset() {
        this.name = null;
        this.type = Type2.UNKNOWN;
        this.stateFlags = 0;
        this.uniqueId = -1;
        this.pivotIndex = -1;
        this.constantValue = 0;
        this.isUpdated = false;
        this.isFixed = false;
        this.sourceId = -1;
        this.sourceValue = 0;
        // Nulls the live row references, then empties the list.
        final int numRows = rowCount;
        for (int i = 0; i < numRows; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        pendingRows = 0;
        inUse = false;
        Arrays.fill(tempValues, 0);
    }

    public void clearValues() {
        for (int i = 0; i < 9; i++) {
            values[i] = 0;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Type2 type, String name) {
        this.type = type;
    }

    /**
     * Builds text such as "x[1.0, -2.0, 0.0, ...] ". The "(-)" mark follows the sign of the last
     * non-zero slot, since a later positive clears the flag: {-1, 2, 0...} ends positive and gets
     * no mark. "(*)" marks all zeros.
     */
    public String describeValues() {
        String out = this + "[";
        boolean hasSokuki = false;
        boolean isZero = true;
        for (int j = 0; j < values.length; j++) {
            out = out + values[j];
            if (values[j] > 0) {
                hasSokuki = false;
            } else if (values[j] < 0) {
                hasSokuki = true;
            }
            if (values[j] != 0) {
                isZero = false;
            }
            if (j < values.length - 1) {
                out = out + ", ";
            } else {
                out = out + "] ";
            }
        }
        if (hasSokuki) {
            out = out + " (-)";
        }
        if (isZero) {
            out = out + " (*)";
        }
        return out;
    }

    public final void addRow(StringKey row) {
        // Duplicates are found by identity in a linear scan, so adding the same row twice keeps
        // one entry.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            // Capacity doubles when full, e.g. from 16 to 32 when the seventeenth row is added.
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    public final void updateRowsWith(LayoutMeasurer system, StringKey r) {
        final int n = rowCount;
        for (int j = 0; j < n; j++) {
            // Each registered row is updated with r, then the list is emptied by resetting the
            // count only.
            rows[j].updateFromRow(system, r, false);
        }
        rowCount = 0;
    }

    public final void removeRow(StringKey variableEntry) {

        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == variableEntry) {
                // Shifting left keeps the remaining rows in order.
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    /**
     * Fixes the variable to a constant and clears any link to another variable and any pivot. Each
     * registered row then takes in the value, and the row list is emptied.
     */
    public void setValue(LayoutMeasurer system, float value) {
            this.constantValue = value;
            this.isUpdated = true;
            this.isFixed = false;
            this.sourceId = -1;
            this.sourceValue = 0;
            final int numRows = rowCount;
            this.pivotIndex = -1;
            for (int i = 0; i < numRows; i++) {
                rows[i].updateFromVariable(system, this, false);
            }
            this.rowCount = 0;
    }

    public enum Type2 {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN,
    }

    public LinearVariable(Type2 type2, String name) {
        this.type = type2;
    }

    /**
     * Marks the variable as fixed through another variable's id plus an offset. Each row takes in
     * the link, the row list is emptied, and the system is then invalidated.
     */
    public void updateFromVariable(LayoutMeasurer system, LinearVariable variable, float value) {
            this.isFixed = true;
            this.sourceId = variable.uniqueId;
            this.sourceValue = value;
            final int numRows = rowCount;
            this.pivotIndex = -1;
            for (int i = 0; i < numRows; i++) {
                rows[i].updateFromSynonym(system, this, false);
            }
            this.rowCount = 0;

        system.invalidate();
    }
    @Override
    public int compareTo(LinearVariable o) {
        // Orders variables ascending by uniqueId.
        return uniqueId - o.uniqueId;
    }

}
