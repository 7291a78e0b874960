/*
 * Read-only values view of a PersistentHashMap. contains and size forward to the map, and iterator
 * walks the map's trie root directly through a ValuesIterator fed with eight fresh
 * ValueNodeIterators. The map's root and size are final, so the view always shows the same
 * contents.
 */
package app.support;

import collections.AbstractCollectionBase;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * A view of a {@link PersistentHashMap} as a persistent collection of values.
 */
public final class PersistentValues<K, V> extends AbstractCollectionBase<V> {

    @NotNull
    public final PersistentHashMap<K, V> map;

    public PersistentValues(@NotNull PersistentHashMap<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.map.getSize();
    }

    @NotNull
    @Override
    public Iterator<V> iterator() {

        TrieNode<K, V> root = this.map.root;

        NodeIterator[] chain = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            chain[i] = new ValueNodeIterator<>();
        }

        return new ValuesIterator<>(root, chain);
    }
}
