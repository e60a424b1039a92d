package app.core;

/**
 * Circular array deque whose capacity stays a power of two, so mask replaces modulo; it grows as
 * soon as it fills, so head == tail always means empty.
 */
public final class RingDeque<E> {
    public E[] elements;
    /** Index of first element. Undefined if empty. */
    public int head;
    /** Index one past the last element. */
    public int tail;
    /** {@code (elements.length - 1)}. */
    public int mask;

    /**
     * Constructs a deque with initial capacity of 8.
     */
    public RingDeque() {
        this(8);
    }

    /**
     * Constructs a deque with the specified initial capacity.
     *
     * @param minCapacity at least 1
     */
    @SuppressWarnings("unchecked")
    public RingDeque(int minCapacity) {
        if (minCapacity < 1) {
            throw new IllegalArgumentException("capacity must be >= 1");
        }
        if (minCapacity > 1 << 30) {
            throw new IllegalArgumentException("capacity must be <= 2^30");
        }
        // If minCapacity isn't a power of 2, round up to the next highest power of 2.
        if (Integer.bitCount(minCapacity) != 1) {
            // Next highest power of 2 by NLZ bit-smearing
            minCapacity--;
            // Example: 5 becomes 4, smearing gives 7, and the increment gives 8; the 2^30 cap
            // keeps the result from overflowing.
            minCapacity |= minCapacity >>>  1;
            minCapacity |= minCapacity >>>  2;
            minCapacity |= minCapacity >>>  4;
            minCapacity |= minCapacity >>>  8;
            minCapacity |= minCapacity >>> 16;
            minCapacity++;
        }
        mask = minCapacity - 1;
        elements = (E[]) new Object[minCapacity];
    }

    /**
     * Doubles the capacity of {@link #elements}, moving the
     * elements so that the first one is at index 0.
     */
    @SuppressWarnings("unchecked")
    private void grow() {
        // Runs only when full, so every slot is occupied; head to end is copied first, then 0 to
        // head, keeping order from index 0.
        int r = elements.length - head; // number of elements to the right of head
        int newCapacity = elements.length << 1;
        // Doubling 2^30 overflows int to a negative value.
        if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }

        Object[] a = new Object[newCapacity];
        System.arraycopy(elements, head, a, 0, r);
        System.arraycopy(elements, 0, a, r, head);
        elements = (E[]) a;
        head = 0;
        // The old length equals the element count, so tail lands just past the last copied
        // element.
        tail = elements.length >>> 1;
        mask = newCapacity - 1;
    }

    public void addLast(E e) {
        elements[tail] = e;
        // Writing before the check works because the array always has a free slot on entry.
        if ((tail = (tail + 1) & mask) == head) {
            grow();
        }
    }

    public E removeLast() {
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int t = (tail - 1) & mask;
        E result = elements[t];
        elements[t] = null;
        tail = t;
        return result;
    }

    public void discardLast(int numElements) {
        if (numElements <= 0) {
            return;
        }
        if (numElements > size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Discard the last "numElements" elements
        int socket = 0;
        // Example: length 8, tail 2, discarding 3 clears indices 0 and 1 here, then index 7 below,
        // leaving tail at 7.
        if (numElements < tail) {
            socket = tail - numElements;
        }
        for (int i = socket; i < tail; i++) {
            elements[i] = null;
        }
        int numElementsRemovedInSocket = tail - socket;
        int remainingElementsToRemove = numElements - numElementsRemovedInSocket;
        tail = tail - numElementsRemovedInSocket;
        if (remainingElementsToRemove <= 0) {
            return;
        }
        // Discard the remaining elements from the end of the array
        tail = elements.length;
        int newTail = tail - remainingElementsToRemove;
        for (int i = newTail; i < tail; i++) {
            elements[i] = null;
        }
        tail = newTail;
    }

    public void addFirst(E e) {
        head = (head - 1) & mask;
        elements[head] = e;
        if (head == tail) {
            grow();
        }
    }

    public boolean isEmpty() {
        return head == tail;
    }

    public int size() {
        // Masking keeps the count right when tail has wrapped below head, e.g. length 8, head 6,
        // tail 2 gives 4.
        return (tail - head) & mask;
    }

    public E removeFirst() {
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        E result = elements[head];
        elements[head] = null;
        head = (head + 1) & mask;
        return result;
    }

    public void discardFirst(int numElements) {
        if (numElements <= 0) {
            return;
        }
        if (numElements > size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // head is inclusive, tail is exclusive
        // Discard the first "numElements" elements
        int socket = elements.length;
        // Clears at most from head to the array end; any remainder wraps to the front, where head
        // becomes the remainder count.
        if (numElements < socket - head) {
            socket = head + numElements;
        }
        for (int i = head; i < socket; i++) {
            elements[i] = null;
        }
        int numElementsRemovedInSocket = socket - head;
        int remainingElementsToRemove = numElements - numElementsRemovedInSocket;
        // Masking turns head == length into 0 when the run ends exactly at the array end.
        head = (head + numElementsRemovedInSocket) & mask;
        if (remainingElementsToRemove <= 0) {
            return;
        }
        // Discard first "remainingElementsToRemove"
        for (int i = 0; i < remainingElementsToRemove; i++) {
            elements[i] = null;
        }
        head = remainingElementsToRemove;
    }

    public void clear() {
        // Nulls every occupied slot so removed elements are not retained.
        discardFirst(size());
    }

    public E get(int n) {
        if (n < 0 || n >= size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // head points to the first element.
        return elements[(head + n) & mask];
    }

    public E getLast() {
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // tail points to one past the last element.
        return elements[(tail - 1) & mask];
    }

    public E getFirst() {
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // head points to the first element.
        return elements[head];
    }

}
