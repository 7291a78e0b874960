package bookmarks;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quavera.latinotv.R;

/**
 * Result of the bookmark editor started from the bookmarks list: the list itself follows the
 * database, so only a short confirmation is shown when the bookmark was saved or deleted.
 */
public final class BookmarkEditedCallback implements ActivityResultCallback<ActivityResult> {

    public final BrowserBookmarksActivity activity;

    public BookmarkEditedCallback(BrowserBookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Toast.makeText(activity, R.string.browser_bookmark_saved, Toast.LENGTH_SHORT).show();
        }
    }
}
