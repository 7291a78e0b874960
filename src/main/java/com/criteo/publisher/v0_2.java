package com.criteo.publisher;

import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>6: the selected bookmarks, turned into plain bookmarks, are deleted (owner:
 *   BrowserBookmarksActivity, value: the list).</li>
 * </ul>
 */
public final class v0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public v0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((BrowserBookmarksActivity) owner).deleteBookmarks((List) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
