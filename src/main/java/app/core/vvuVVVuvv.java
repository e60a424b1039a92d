/*
 * Singleton comparator that orders values by their own compareTo after checking both arguments,
 * and whose reversed form is the shared reverse-natural instance.
 */
package app.core;

import java.util.Comparator;

public final class vvuVVVuvv implements Comparator<Comparable<Object>> {

  public int compare(@VVVVuVVuvuuuv Comparable<Object> a, @VVVVuVVuvuuuv Comparable<Object> b) {
    VvvVvVVVu.checkNotNullParameter(a, "a");
    VvvVvVVVu.checkNotNullParameter(b, "b");
    return a.compareTo(b);
  }

  @Override
  @VVVVuVVuvuuuv
  public final Comparator<Comparable<Object>> reversed() {
    // Hands back the shared ReverseNaturalComparator.INSTANCE rather than the default reversed wrapper.
    return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalComparator.INSTANCE;
  }

  /**
   * Holds no state, so this one instance can serve all callers.
   */
  public static final vvuVVVuvv INSTANCE =  new vvuVVVuvv();
}
