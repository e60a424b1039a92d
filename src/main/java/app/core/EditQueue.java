package app.core;

/**
 * Queue of pending adapter edits; {@link SequenceMerger} reorders its {@link Edit}s.
 */
public class EditQueue {

    /**
     * One adapter edit: type 1 adds, 2 removes, 4 updates and 8 moves; start is the first
     * position, count the number of items (for a move, the target position) and payload the
     * update's payload.
     */
    public static final class Edit {
        public int type;
        public int start;
        public int count;
        public Object payload;

        public Edit(int type, int start, int count, Object payload) {
            this.type = type;
            this.start = start;
            this.count = count;
            this.payload = payload;
        }
    }
}
