/*
 * Live values view of a MapBuilder. clear, size and contains go straight to the map, and iterator
 * builds a fresh chain of eight ValueNodeIterators for a StreamClickListener over the same map.
 * The view holds the map itself, so changes show through in both directions.
 */
package app.support;

import collections.AbstractMutableCollectionBase;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * A mutable collection view of the values of a {@link MapBuilder}.
 */
public final class MutableValues<K, V> extends AbstractMutableCollectionBase<V> {

    @NotNull
    public final MapBuilder<K, V> map;

    public MutableValues(@NotNull MapBuilder<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public void clear() {
        // Empties the whole map, keys included.
        map.clear();
    }

    @Override
    public int getSize() {
        return map.getSize();
    }

    @NotNull
    @Override
    public Iterator<V> iterator() {
        MapBuilder<K, V> map = this.map;
        NodeIterator[] chain = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            chain[i] = new ValueNodeIterator<>();
        }
        return new StreamClickListener<>(map, chain);
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public boolean add(V element) {
        // A value cannot be added without a key, so add always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
