/*
 * Declares TrieView as a KeyedCollection subtype that adds no methods.
 */
package app.core;

public interface TrieView extends KeyedCollection {}
