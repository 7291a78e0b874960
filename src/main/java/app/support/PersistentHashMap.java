/*
 * Immutable map whose entries live in a TrieNode tree, with the entry count kept alongside in
 * size. Lookups hash the key, using 0 for null, and ask the root. The key, value and entry views
 * wrap this map, and builder opens a mutable MapBuilder from it. withEntry returns a new map
 * around the changed root and keeps size equal to the trie's entry count by adding the delta the
 * trie reports.
 */
package app.support;

import collections.AbstractMapBase;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import persistent.ImmutableMap;

import values.EntryValue;

/**
 * An immutable map backed by a hash trie.
 */
public class PersistentHashMap<K, V> extends AbstractMapBase<K, V> implements ImmutableMap<K, V> {

    /**
     * Shared empty map over TrieNode.EMPTY with size 0.
     */
    @NotNull
    public static final PersistentHashMap EMPTY = new PersistentHashMap(
            TrieNode.EMPTY, 0);

    @NotNull
    public final TrieNode<K, V> root;

    public final int size;

    @NotNull
    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new DetailsPresenter2<>(this);
    }

    @Override
    public boolean containsKey(K key) {
        // A null key hashes to 0, so it is stored and found like any key whose hash is 0.
        int hashCode = key != null ? key.hashCode() : 0;
        return this.root.containsKey(hashCode, 0, key);
    }

    @Override
    public final Set<K> getKeys() {
        return new PersistentKeys<>(this);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Nullable
    @Override
    public V get(K key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return (V) this.root.get(hashCode, 0, key);
    }

    @Override
    public final Collection<V> getValues() {
        return new PersistentValues<>(this);
    }

    @NotNull
    @Override
    public MapBuilder<K, V> builder() {
        return new MapBuilder<>(this);
    }

    /**
     * Returns a map that stores the value under the key, or this map if the trie did not change.
     */
    @NotNull
    public final PersistentHashMap withEntry(Object key, EntryValue value) {

        int hashCode = key != null ? key.hashCode() : 0;
        TrieNode.ModificationResult<K, V> result = this.root.put(hashCode, (K) key, (V) value, 0);
        // A null result means the trie is unchanged, so this same instance is returned and nothing
        // is allocated.
        if (result == null) {
            return this;
        }
        TrieNode<K, V> node = result.node;
        int sizeDelta = result.sizeDelta;
        // The delta adjusts the count; for example, a map of size 3 with sizeDelta 1 yields size
        // 4.
        return new PersistentHashMap<>(node, this.size + sizeDelta);
    }

    public PersistentHashMap(@NotNull TrieNode<K, V> node, int size) {
        super(0);
        this.root = node;
        this.size = size;
    }
}
