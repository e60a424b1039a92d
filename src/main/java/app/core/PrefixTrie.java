/*
 * Extends TrieMap with lookups that match stored keys against a query key by prefix or by
 * containment, returning values, key-value entries or bare keys, plus single-result variants for
 * the longest prefixing key. It also redeclares the exact-key lookup, size and mutation methods of
 * TrieMap unchanged.
 */
package app.core;

/**
 * A trie map with lookups by prefix and by containment in a key.
 *
 * @param <O> the value type
 */
public interface PrefixTrie<O> extends TrieMap<O> {


    @Override
    O getValueForExactKey(CharSequence key);

    Iterable<O> getValuesForKeysPrefixing(CharSequence key);

    Iterable<TrieEntry<O>> getKeyValuePairsForKeysPrefixing(CharSequence key);

    Iterable<O> getValuesForKeysContainedIn(CharSequence key);

    Iterable<TrieEntry<O>> getKeyValuePairsForKeysContainedIn(CharSequence key);

    O getValueForLongestKeyPrefixing(CharSequence key);

    TrieEntry<O> getKeyValuePairForLongestKeyPrefixing(CharSequence key);
    
    Iterable<CharSequence> getKeysPrefixing(CharSequence key);

    Iterable<CharSequence> getKeysContainedIn(CharSequence key);

    CharSequence getLongestKeyPrefixing(CharSequence key);

    @Override
    int size();

    @Override
    public boolean remove(CharSequence key);

    @Override
    public O put(CharSequence key, O value);

    @Override
    public O putIfAbsent(CharSequence key, O value);


}
