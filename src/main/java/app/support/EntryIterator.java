/*
 * Iterator over a MapBuilder's entries that hands all work to a BaseMapIterator. The constructor
 * builds eight CloseDialogListener node iterators, each pointing back at this iterator, and passes
 * them with the map. hasNext, next and remove then forward to that stepper.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

import markers.MappedMarker;

import org.jetbrains.annotations.NotNull;

public final class EntryIterator<K, V> implements Iterator, MappedMarker {

    @NotNull
    public final BaseMapIterator<K, V, Map.Entry<K, V>> stepper;

    public EntryIterator(@NotNull MapBuilder<K, V> map) {

        NodeIterator[] chain = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            chain[i] = new CloseDialogListener<>(this);
        }
        this.stepper = new BaseMapIterator<>(map, chain);
    }

    @Override
    public boolean hasNext() {
        // Reads the stepper's hasNext field rather than calling a method.
        return stepper.hasNext;
    }

    @Override
    public Object next() {
        return stepper.next();
    }

    @Override
    public void remove() {
        stepper.remove();
    }
}
