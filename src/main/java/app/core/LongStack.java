/*
 * A fixed-capacity stack of long values built on Kotlin's PrimitiveSpreadBuilder. push stores
 * values in order, and toArray returns the filled part.
 */
package app.core;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

import androidx.annotation.NonNull;

public final class LongStack extends PrimitiveSpreadBuilder<long[]> {

  public final long[] values;

  @Override
  public int getSize(@NonNull long[] array) {
    return array.length;
  }

  public LongStack(int capacity) {
    super(capacity);
    this.values = new long[capacity];
  }

  @NonNull
  public final long[] toArray() {
    return toArray(values, new long[size()]);
  }

  /**
   * The array never grows. Pushing more values than the capacity throws
   * ArrayIndexOutOfBoundsException.
   */
  public final void push(long element) {
    long[] array = values;
    int index = getPosition();
    setPosition(index + 1);
    array[index] = element;
  }
}
