/*
 * Keeps a set of LinearVariable rows, each with nine float values, in ascending uniqueId order.
 * pickPivot, initialize and updateRowsWith work on this set. The inner Row class is a reusable
 * cursor: pool.init points it at a variable, and its methods then compare, test or change that
 * variable's values. Every method calls pool.init before using the cursor, so no cursor state
 * carries over between calls. Magnitudes below EPSILON are snapped to zero, so rounding noise
 * cannot keep a row alive. A variable's inUse flag records whether it is currently in the set.
 */
package app.core;

import java.util.Arrays;
import java.util.Comparator;

public class SimplexSolver extends LinearRow {
  public static final int NO_INDEX = -1;
  public static final float EPSILON = 1.0E-4F;
  public static final boolean DEBUG = false;
  public int size = 128;
  /**
   * Only the first rowCount entries are live. sortedRows is scratch space for re-sorting inside
   * addRow.
   */
  public LinearVariable[] rows = new LinearVariable[128];
  public LinearVariable[] sortedRows = new LinearVariable[128];
  public int rowCount = 0;
  public Row pool = new Row(this);
  public RowOwner owner;

  public SimplexSolver(RowOwner owner) {
    super(owner);
    this.owner = owner;
  }

  /**
   * Shifts the later rows left, so sorted order is kept. If the variable is not present, nothing
   * changes and inUse is left as it was.
   */
  private void removeRow(LinearVariable variable) {
    for (int i = 0; i < rowCount; ++i) {
      if (rows[i] == variable) {
        for (int j = i; j < rowCount - 1; ++j) {
          rows[j] = rows[j + 1];
        }

        --rowCount;
        variable.inUse = false;
        return;
      }
    }
  }

  /**
   * When the array is full, both arrays are copied to larger ones before the append.
   */
  private void addRow(LinearVariable variable) {
    int i;
    if (rowCount + 1 > rows.length) {
      rows = Arrays.copyOf(rows, rows.length * 2);
      sortedRows = Arrays.copyOf(rows, rows.length * 2);
    }
    rows[rowCount] = variable;
    ++rowCount;
    // Sorting happens only when the new id is smaller than the current last id. Appending ids 2, 5
    // and then 3 sorts to 2, 3, 5, while appending 7 after 5 needs no sort.
    if (rowCount > 1 && rows[rowCount - 2].uniqueId > variable.uniqueId) {
      int j = 0;
      for (int k = rowCount; j < k; ++j) {
        sortedRows[j] = rows[j];
      }
      Arrays.sort(sortedRows, 0, rowCount, new Comparator<LinearVariable>() {
        @Override
        public int compare(LinearVariable first, LinearVariable second) {
          return first.uniqueId - second.uniqueId;
        }
      });
      for (i = 0; i < rowCount; i++) {
        rows[i] = sortedRows[i];
      }
    }
    variable.inUse = true;
    variable.addRow(this);
  }

  @Override
  public void clear() {
    rowCount = 0;
    objective = 0.0F;
  }

  @Override
  public boolean isEmpty() {
    return rowCount == 0;
  }

  @Override
  public String toString() {
    String encoded = "";
    encoded += " goal -> (" + objective + ") : ";
    for (int i = 0; i < rowCount; ++i) {
      pool.init(rows[i]);
      encoded = encoded + pool + " ";
    }
    return encoded;
  }

  @Override
  public LinearVariable pickPivot(LinearSystem systemGoal, boolean[] markedVariables) {
    int pivotRowIndex = -1;
    for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
      LinearVariable row = rows[rowIndex];
      if (!markedVariables[row.uniqueId]) {
        pool.init(row);
        if (pivotRowIndex == -1 ? pool.isNegative() : pool.isLessThan(rows[pivotRowIndex])) {
          pivotRowIndex = rowIndex;
        }
      }
    }
    if (pivotRowIndex == -1) {
      return null;
    }
    return rows[pivotRowIndex];
  }

  @Override
  public void initialize(LinearVariable row) {
    pool.init(row);
    pool.reset();
    row.values[row.pivotIndex] = 1.0F;
    addRow(row);
  }

  @Override
  public void updateRowsWith(LinearSystem linearSystem, LinearRow linearRow, boolean updateSystem) {
    LinearVariable pivotVariable = linearRow.pivotVariable;
    if (pivotVariable == null) {
      return;
    }
    LinearRow.Entries entries = linearRow.entries;
    int entrySize = entries.size();
    for (int j = 0; j < entrySize; ++j) {
      LinearVariable linearVariable = entries.getVariable(j);
      float elementValue = entries.getValue(j);
      pool.init(linearVariable);
      // update returns true only for a variable that was not in the set. That variable now holds
      // the pivot's values times elementValue, so it is added. A variable already in the set is
      // updated in place, and update removes it there if it became all zero.
      if (pool.update(pivotVariable, elementValue)) {
        addRow(linearVariable);
      }
      objective += linearRow.objective * elementValue;
    }
    removeRow(pivotVariable);
  }

  public class Row {
    public LinearVariable pivotRow;
    public SimplexSolver owner;

    public Row(SimplexSolver owner) {
      this.owner = owner;
    }

    @Override
    public String toString() {
      String value = "[ ";
      if (pivotRow != null) {
        for (int i = 0; i < 9; ++i) {
          value += pivotRow.values[i] + " ";
        }
      }
      return value + "] " + pivotRow;
    }


    public void init(LinearVariable row) {
      pivotRow = row;
    }

    /**
     * Compares values from index 8 down to 0, and the first difference decides. For example,
     * this[8]=0, this[7]=-2 against another[8]=0, another[7]=-1 gives true. Equal vectors give
     * false.
     */
    public final boolean isLessThan(LinearVariable another) {
      int i = 8;
      for (; i >= 0; i--) {
        float anotherValue = another.values[i];
        float thisValue = pivotRow.values[i];
        if (thisValue == anotherValue)
          continue;
        if (thisValue < anotherValue)
          return true;
        else
          return false;
      }
      return false;
    }

    /**
     * The sign of the highest-index non-zero value decides. An all-zero vector is not negative.
     */
    public final boolean isNegative() {
      int i = 8;
      for (; i >= 0; i--) {
        float thisValue = pivotRow.values[i];
        if (thisValue > 0)
          return false;
        else if (thisValue < 0)
          return true;
      }
      return false;
    }

    public void reset() {
      Arrays.fill(pivotRow.values, 0.0f);
    }

    public void add(LinearVariable row) {
      for (int i = 0; i < 9; i++) {
        pivotRow.values[i] += row.values[i];
        if (Math.abs(pivotRow.values[i]) < SimplexSolver.EPSILON) {
          pivotRow.values[i] = 0;
        }
      }
    }

    public boolean update(LinearVariable row, float value) {
      int i;
      // An in-use row accumulates row×value. For example, [1,0,…] plus [-1,0,…]×1 leaves all
      // zeros, and the row is then removed from the set.
      if (this.pivotRow.inUse) {
        boolean allZero = true;
        for (i = 0; i < 9; ++i) {
          pivotRow.values[i] += row.values[i] * value;
          if (Math.abs(pivotRow.values[i]) < EPSILON) {
            pivotRow.values[i] = 0.0F;
          } else {
            allZero = false;
          }
        }
        if (allZero) {
          removeRow(this.pivotRow);
        }
        return false;
      } else {
        // A row not in the set is overwritten, not added to. For example, pivot [2,0,…] with value
        // 0.5 gives [1,0,…].
        for (i = 0; i < 9; ++i) {
          float val = row.values[i];
          if (val != 0.0F) {
            val *= value;
            if (Math.abs(val) < EPSILON) {
              val = 0.0F;
            }
            pivotRow.values[i] = val;
          } else {
            pivotRow.values[i] = 0.0F;
          }
        }
        return true;
      }
    }

    public final boolean isZero() {
      for (int i = 0; i < 9; ++i) {
        if (pivotRow.values[i] != 0) {
          return false;
        }
      }
      return true;
    }
  }
}
