package bg;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;

import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body.
 * <ul>
 *   <li>3: bookmarks were deleted (target: BrowserBookmarksActivity, payload: the deleted list);
 *   a snackbar says how many.</li>
 * </ul>
 */
public final class u0_2 implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public u0_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3: {
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                int count = ((List<?>) payload).size();
                String message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, count, count);
                Snackbar.make(activity.binding.rootLayout, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
