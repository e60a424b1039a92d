package app.core;

/**
 * Describes one kind of primitive array kept in an array pool: how to make one, its length,
 * the pool's name and the size of one element in bytes.
 */
public interface ArrayTypeAdapter<T> {
    String getPoolName();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSize();
}
