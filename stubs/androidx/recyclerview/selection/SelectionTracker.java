// Stand-in for androidx.recyclerview:recyclerview-selection (not on Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView and tells observers about changes. This stand-in
 * does not listen to touches: the adapter selects on its own clicks (select, deselect,
 * isSelected).
 */
public class SelectionTracker<K> {

    private final String selectionId;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final MutableSelection<K> selection = new MutableSelection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private int anchor = RecyclerView.NO_POSITION;

    SelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, StorageStrategy<K> storage,
            SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    /** Copies the current selection into dest (replacing its contents). */
    public void copySelection(MutableSelection<K> dest) {
        dest.clear();
        for (K key : selection) {
            dest.add(key);
        }
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple() && !selection.isEmpty()) {
            clearSelection();
        }
        selection.add(key);
        notifyItemChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.remove(key);
        notifyItemChanged(key, false);
        if (selection.isEmpty()) {
            anchor = RecyclerView.NO_POSITION;
        }
        notifySelectionChanged();
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> removed = new ArrayList<>();
        for (K key : selection) {
            removed.add(key);
        }
        selection.clear();
        anchor = RecyclerView.NO_POSITION;
        for (K key : removed) {
            notifyItemChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            boolean can = predicate.canSetStateForKey(key, selected);
            if (can && (selected ? selection.add(key) : selection.remove(key))) {
                notifyItemChanged(key, selected);
                changed = true;
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    /** Selects the item at position and makes it the anchor of a range. */
    public void startRange(int position) {
        K key = keyProvider.getKey(position);
        if (key != null) {
            select(key);
        }
        anchor = position;
    }

    /** Selects every item between the anchor (set by startRange) and position. */
    public void extendRange(int position) {
        if (anchor == RecyclerView.NO_POSITION) {
            startRange(position);
            return;
        }
        // In this stub extending only adds the keys between the anchor and position, so a range
        // that shrinks keeps its earlier items; in the library, moving the range end back toward
        // the anchor also deselects the items the range leaves.
        int from = Math.min(anchor, position);
        int to = Math.max(anchor, position);
        List<K> keys = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            K key = keyProvider.getKey(i);
            if (key != null) {
                keys.add(key);
            }
        }
        setItemsSelected(keys, true);
    }

    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(stateKey(), storage.asBundle(selection));
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle saved = state.getBundle(stateKey());
        if (saved == null) {
            return;
        }
        for (K key : storage.asSelection(saved)) {
            if (predicate.canSetStateForKey(key, true)) {
                selection.add(key);
            }
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionRestored();
        }
    }

    private String stateKey() {
        return "androidx.recyclerview.selection:" + selectionId;
    }

    private void notifyItemChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    /** Told about selection changes. */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Decides which items may be selected. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker for a list. */
    public static final class Builder<K> {

        private final String selectionId;
        private final ItemKeyProvider<K> keyProvider;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * In this stub recyclerView and detailsLookup are ignored, so build() attaches no touch or
         * gesture handling to the list, unlike the library's Builder, which hooks the tracker to
         * the RecyclerView's touch events; here selection changes only through calls such as
         * select, deselect and extendRange.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.keyProvider = keyProvider;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(selectionId, keyProvider, storage, predicate);
        }
    }
}
