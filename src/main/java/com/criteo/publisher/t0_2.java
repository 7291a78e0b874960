package com.criteo.publisher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import bookmarks.BookmarkAdapter;
import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object. Callers: SplashActivity (1); BrowserBookmarksActivity (6, an Rx consumer).
 * <ul>
 *   <li>1: Remote Config finished fetching and activating (owner: SplashActivity). Nothing is
 *   read here; the result is logged.</li>
 * </ul>
 */
public final class t0_2 implements OnCompleteListener<Boolean>, Consumer<Object> {
    public final Object owner;
    public final int kind;

    public t0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        switch (kind) {
            case 1:
                if (task.isSuccessful()) {
                    Timber.d("Remote config activated: %s", task.getResult());
                } else {
                    Timber.d("Remote config fetch failed");
                }
                return;
            default:
        }
    }

    /** 6: a fresh list of bookmark rows goes to the bookmarks list (owner: BookmarkAdapter). */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((BookmarkAdapter) owner).submitList((List) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
