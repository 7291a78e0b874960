package jh;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;

import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body.
 * <ul>
 *   <li>1: deleting bookmarks failed (target: BrowserBookmarksActivity, payload: the list); the
 *   failure is logged and a snackbar says how many could not be deleted.</li>
 * </ul>
 */
public final class i_2 implements Consumer<Throwable> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public i_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 1: {
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                Log.e("BrowserBookmarks", Log.getStackTraceString(error));
                int count = ((List<?>) payload).size();
                String message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, count, count);
                Snackbar.make(activity.binding.container, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
