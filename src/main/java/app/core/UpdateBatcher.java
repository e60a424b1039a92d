/*
 * Holds at most one pending insert, remove or change range and widens it while incoming events
 * overlap or touch it; any other event first flushes the pending one to the delegate. The last
 * batch reaches the delegate only when a non-mergeable event arrives or dispatchLastEvent is
 * called, so callers must call dispatchLastEvent after a burst of updates.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * A {@link AdapterDataObserver} wrapper class that can batch certain events so
 * that they are better reported to the receiver.
 * <p>
 * If multiple adjacent or overlapping items are added/removed/changed, it will merge them and send
 * a single event.
 */
public class UpdateBatcher implements AdapterDataObserver {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_CHANGE = 3;

    public final AdapterDataObserver delegate;

    public int pendingType = TYPE_NONE;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public UpdateBatcher(@NonNull AdapterDataObserver observer) {
        delegate = observer;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Change ranges merge when they overlap or touch and carry the same payload object,
        // compared by reference. E.g. pending 5 count 3 (ends at 8) plus a change at 7 count 4:
        // previousEnd 8, position 5, count max(8, 11) - 5 = 6.
        if (pendingType == TYPE_CHANGE
                && positionStart <= pendingPosition + pendingCount
                && positionStart + itemCount >= pendingPosition
                && pendingPayload == payload) {
            int previousEnd = pendingPosition + pendingCount;
            pendingPosition = Math.min(positionStart, pendingPosition);
            pendingCount = Math.max(previousEnd,
                    positionStart + itemCount) - pendingPosition;
        } else {
            dispatchLastEvent();
            pendingPosition = positionStart;
            pendingCount = itemCount;
            pendingPayload = payload;
            pendingType = TYPE_CHANGE;
        }
    }

    /**
     * Not batched: the pending event is sent first, then this one is forwarded as is.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        dispatchLastEvent();
        delegate.onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // An insert merges when it starts inside the pending inserted block or right at its end;
        // e.g. pending 10 count 2 plus an insert at 12 count 3 gives 10 count 5.
        if (pendingType == TYPE_ADD
                && positionStart >= pendingPosition
                && positionStart <= pendingPosition + pendingCount) {
            pendingCount += itemCount;
            pendingPosition = Math.min(positionStart, pendingPosition);
        } else {
            dispatchLastEvent();
            pendingPosition = positionStart;
            pendingCount = itemCount;
            pendingType = TYPE_ADD;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // A removal merges when the pending start lies within the new removed range or right after
        // it; e.g. pending 10 count 2 plus a removal at 8 count 3 gives 8 count 5.
        if (pendingType == TYPE_REMOVE && pendingPosition >= positionStart
                && pendingPosition <= positionStart + itemCount) {
            pendingCount += itemCount;
            pendingPosition = positionStart;
        } else {
            dispatchLastEvent();
            pendingPosition = positionStart;
            pendingCount = itemCount;
            pendingType = TYPE_REMOVE;
        }
    }

    /**
     * Sends the pending merged event, if any, to the delegate.
     */
    public void dispatchLastEvent() {
        if (pendingType == TYPE_NONE) {
            return;
        }
        switch (pendingType) {
            case TYPE_ADD:
                delegate.onItemRangeInserted(pendingPosition, pendingCount);
                break;
            case TYPE_REMOVE:
                delegate.onItemRangeRemoved(pendingPosition, pendingCount);
                break;
            case TYPE_CHANGE:
                delegate.onItemRangeChanged(pendingPosition, pendingCount, pendingPayload);
                break;
        }
        // Position and count keep their old values; they are read only while pendingType matches,
        // so resetting the type alone stops them from being merged or sent again.
        pendingPayload = null;
        pendingType = TYPE_NONE;
    }
}
