// Stand-in for androidx.recyclerview:recyclerview-selection (not on Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Saves a selection into a Bundle and reads it back. */
public abstract class StorageStrategy<K> {

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    /** Storage for Parcelable keys of the given type. */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>() {
            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                ArrayList<K> keys = new ArrayList<>(selection.selection);
                bundle.putParcelableArrayList("androidx.recyclerview.selection.entries", keys);
                return bundle;
            }

            @Override
            public Selection<K> asSelection(Bundle state) {
                MutableSelection<K> selection = new MutableSelection<>();
                state.setClassLoader(type.getClassLoader());
                ArrayList<K> keys = state.getParcelableArrayList("androidx.recyclerview.selection.entries");
                if (keys != null) {
                    for (K key : keys) {
                        selection.add(key);
                    }
                }
                return selection;
            }
        };
    }
}
