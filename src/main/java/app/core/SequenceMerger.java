package app.core;

import java.util.List;

import app.core.EditQueue.Edit;

/**
 * Reorders a list of edits so that every edit of type 8 ends up after the edits of other types
 * that follow it, adjusting the positions and counts of the swapped edits.
 *
 * Pool is used to create and recycle Edit objects.
 */
public class SequenceMerger {

    public final Pool pool;

    public SequenceMerger(Pool pool) {
        this.pool = pool;
    }

    /**
     * Split pieces come from obtain, and edits taken out of the list are handed to recycle.
     */
    public interface Pool {
        Edit obtain(int type, int index, int count, Object payload);
        void recycle(Edit edit);
    }

    /**
     * Swaps type 8 edits with the edit that follows them until no type 8 edit is followed by
     * an edit of another type.
     */
    public void normalize(List<Edit> edits) {
        int firstMergeIndex;
        // Each pass works on the last type 8 edit that still has another type after it, so p1 + 1
        // never holds a type 8 edit.
        while ((firstMergeIndex = findMergeIndex(edits)) != -1) {
            processPair(edits, firstMergeIndex, firstMergeIndex + 1);
        }
    }

    private void processPair(List<Edit> edits, final int p1, final int p2) {
        Edit e1 = edits.get(p1);
        Edit e2 = edits.get(p2);
        switch (e2.type) {
            case 1: applyInsert(edits, p1, e1, p2, e2); break;
            case 2: applyDelete(edits, p1, e1, p2, e2); break;
            case 4: applyMove(edits, p1, e1, p2, e2); break;
        }
    }

    /**
     * Returns the index of the last type 8 edit that has an edit of another type after it, or -1.
     */
    private int findMergeIndex(List<Edit> edits) {
        // Example: types [1, 8, 2, 8, 8] give 1, because the trailing run of type 8 edits is
        // skipped.
        boolean committed = false;
        for (int i = edits.size() - 1; i >= 0; i--) {
            if (edits.get(i).type == 8) {
                if (committed) {
                    return i;
                }
            } else {
                committed = true;
            }
        }
        return -1;
    }

    /**
     * Swaps a type 8 edit with the type 1 edit that follows it.
     */
    private void applyInsert(List<Edit> edits, final int p1, Edit e1, final int p2, Edit e2) {
        // The offset ends as -1, 0 or +1. Example: e1 (2, 5) with e2 start 4 and count 3 gives
        // offset 1, e1.count 8 and e2.start 5.
        int offset = 0;
        if (e1.count < e2.start) {
            offset--;
        }
        if (e1.start < e2.start) {
            offset++;
        }
        // An insert at the same position counts as before e1, so equal positions move up.
        if (e2.start <= e1.start) { // $e1.start += e2.count$
            e1.start += e2.count;
        }
        if (e2.start <= e1.count) { // $e1.count += e2.count$
            e1.count += e2.count;
        }
        e2.start += offset;
        edits.set(p1, e2);
        edits.set(p2, e1);
    }

    /**
     * Swaps a type 8 edit with the type 4 edit that follows it.
     */
    public void applyMove(List<Edit> edits, final int p1, Edit e1, final int p2, Edit e2) {
        Edit left = null, right = null;
        if (e1.count < e2.start) { // e1.count is before [e2.start, e2.start + e2.count)
            e2.start--; // $e2.start += -1$
        } else if (e1.count < e2.start + e2.count) { // e1.count is in [e2.start, e2.start + e2.count)
            e2.count--; // $e2.count += -1$
            // The item reaching e1.count leaves e2's range and becomes a one-item type 4 edit at
            // e1.start, keeping e2's payload.
            left = pool.obtain(4, e1.start, 1, e2.payload);
        }
        if (e1.start <= e2.start) { // e1.start is before [e2.start, e2.start + e2.count)
            e2.start++; // $e2.start += 1$
        } else if (e1.start < e2.start + e2.count) { // e1.start is in [e2.start, e2.start + e2.count)
            // Example: e2 covering 3..7 with e1.start 5 gives a right piece at 6 with count 3,
            // leaving e2.count 2.
            int countInRight = e2.start + e2.count - e1.start;
            right = pool.obtain(4, e1.start + 1, countInRight, e2.payload);
            e2.count -= countInRight;
        }
        // e1 goes to p2 first, so removing p1 slides it down. Pieces added at p1 then push it
        // behind them, with right ahead of left.
        edits.set(p2, e1);
        if (e2.count > 0) {
            edits.set(p1, e2);
        } else { // e2 removed
            edits.remove(p1);
            pool.recycle(e2);
        }
        if (left != null) {
            edits.add(p1, left);
        }
        if (right != null) {
            edits.add(p1, right);
        }
    }

    /**
     * Swaps a type 8 edit with the type 2 edit that follows it.
     */
    public void applyDelete(List<Edit> edits, final int p1, Edit e1, final int p2, Edit e2) {
        // reverse holds when e1.start is not below e1.count. It decides both the eSwap test and
        // how ties shift e1 below.
        boolean reverse = e1.start >= e1.count;
        boolean eSwap = reverse ? e2.start == e1.count + 1 && e2.count == e1.start - e1.count
                : e2.start == e1.start && e2.count == e1.count - e1.start;
        if (e1.count < e2.start) { // e1.count is before [e2.start, e2.start + e2.count)
            e2.start--; // $e2.start += -1$
        } else if (e1.count < e2.start + e2.count) { // e1.count is in [e2.start, e2.start + e2.count)
            e2.count--; // $e2.count += -1$
            e1.type = 2; // e1 becomes a type 2 edit of a single item
            e1.count = 1;
            if (e2.count == 0) { // remove e2
                edits.remove(p2);
                pool.recycle(e2);
            }
            return;
        }
        Edit right = null;
        if (e1.start <= e2.start) { // $e1.start is before [e2.start, e2.start + e2.count)$
            e2.start++; // $e2.start += 1$
        } else if (e1.start < e2.start + e2.count) { // e1.start is in [e2.start, e2.start + e2.count)
            right = pool.obtain(2, e1.start + 1, e2.start + e2.count - e1.start, null);
            e2.count = e1.start - e2.start;
        }
        // For an exactly matching pair, only e2 stays and e1 is recycled.
        if (eSwap) {
            edits.set(p1, e2);
            edits.remove(p2);
            pool.recycle(e1);
            return;
        }
        // reverse compares with > and the other case with >=, so a position equal to a range start
        // shifts only in the other case.
        if (reverse) { // e1.start is not below e1.count
            if (right != null) {
                if (e1.start > right.start) {
                    e1.start -= right.count;
                }
                if (e1.count > right.start) {
                    e1.count -= right.count;
                }
            }
            if (e1.start > e2.start) {
                e1.start -= e2.count;
            }
            if (e1.count > e2.start) {
                e1.count -= e2.count;
            }
        } else { // e1.start is below e1.count
            if (right != null) {
                if (e1.start >= right.start) {
                    e1.start -= right.count;
                }
                if (e1.count >= right.start) {
                    e1.count -= right.count;
                }
            }
            if (e1.start >= e2.start) {
                e1.start -= e2.count;
            }
            if (e1.count >= e2.start) {
                e1.count -= e2.count;
            }
        }
        edits.set(p1, e2);
        // An e1 whose start equals its count is taken out of the list.
        if (e1.start != e1.count) {
            edits.set(p2, e1);
        } else { // remove e1
            edits.remove(p2);
        }
        // right is inserted at p1, ahead of e2.
        if (right != null) {
            edits.add(p1, right);
        }
    }

}
