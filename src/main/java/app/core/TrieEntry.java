package app.core;

/**
 * A key of a {@link PrefixTrie} with its value.
 */
public interface TrieEntry<O> {
    CharSequence getKey();

    O getValue();
}
