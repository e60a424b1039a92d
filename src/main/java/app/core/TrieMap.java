package app.core;

/**
 * A map from char-sequence keys to values, kept in a tree of key prefixes.
 */
public interface TrieMap<O> {
    O getValueForExactKey(CharSequence key);

    int size();

    boolean remove(CharSequence key);

    O put(CharSequence key, O value);

    O putIfAbsent(CharSequence key, O value);
}
