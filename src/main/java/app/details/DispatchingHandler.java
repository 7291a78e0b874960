/*
 * Bundles three callbacks. accept shows a Snackbar after bookmarks are deleted, and
 * onInitializationCompleted forwards an ad SDK init status together with the stored config and
 * listener. run deletes one item: a series through the adapter's view model for kind 0, or a
 * stream through the DAO for any other kind. target and payload are cast differently by each
 * callback, so an instance fits only the callback it was built for.
 */
package app.details;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import bookmarks.BrowserBookmarksActivity;

import java.util.List;

// Shared callback; kind selects which of the callbacks below does the work.
public final class DispatchingHandler implements io.reactivex.rxjava3.functions.Action, ApsInitializationListener, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DispatchingHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object o) {
        Integer size = (Integer) o;
        BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
        List bookmarks = (List) payload;
        // The plural form of the message is chosen by the size of the payload list; for example, 3
        // bookmarks selects the form for quantity 3.
        String message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, bookmarks.size());
        Snackbar.make(activity.binding.rootLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus status) {
        Aps.b((ApsInitConfig) target, (ApsInitializationListener) payload, status);
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 removes the series through the view model that the holder's adapter carries.
            case 0:
                ((SeriesAdapter.SeriesViewHolder) target).adapter.viewModel.removeSeries((Series) payload);
                break;

            // Any other kind deletes the stream directly through the DAO, on whatever thread run
            // executes.
            default:
                ((StreamingDetailViewModel) target).repository.streamDao.delete((Stream) payload);
        }
    }
}
