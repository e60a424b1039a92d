/*
 * Integer-keyed SizedCache; the no-argument form passes 100 to SizedCache, and createCache builds
 * an IntegerCacheImpl from size.
 */
package app.core;

import java.util.List;

public class IntegerCache extends SizedCache<Integer, Integer> {
  public IntegerCache() {
    super(100);
  }

  public IntegerCache(List<Entry<Integer>> entries) {
    super(entries);
  }

  @Override public Cache<Integer, Integer> createCache() {
    return new IntegerCacheImpl(size);
  }
}
