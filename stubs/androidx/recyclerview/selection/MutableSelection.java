// Stand-in for androidx.recyclerview:recyclerview-selection (not on Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

/** A selection that a caller may fill, e.g. with SelectionTracker.copySelection. */
public final class MutableSelection<K> extends Selection<K> {

    public boolean add(K key) {
        return selection.add(key);
    }

    public boolean remove(K key) {
        return selection.remove(key);
    }

    public void clear() {
        selection.clear();
    }
}
