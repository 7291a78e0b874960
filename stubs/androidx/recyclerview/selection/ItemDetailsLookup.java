// Stand-in for androidx.recyclerview:recyclerview-selection (not on Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Finds the item under a touch event. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
