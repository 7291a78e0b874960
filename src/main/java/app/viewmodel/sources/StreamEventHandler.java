/*
 * Reports failures as an Rx Consumer and deletes a stream as an Rx Action. In accept(), kind picks
 * the branch: 1 treats target as a bookmarks activity and shows a snackbar, while any other value
 * treats target as an InfoLoader and may notify its listeners. In run(), kind is ignored and the
 * Stream payload is removed from the detail view model's repository. target and payload are cast
 * per branch, so each instance must be built with the objects its kind expects.
 */
package app.viewmodel.sources;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;
import info.InfoListener;
import info.InfoLoader;
import app.logging.LogFacade;

import java.util.List;
import java.util.UUID;

public final class StreamEventHandler implements Action, Consumer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StreamEventHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object event) {
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            // Every kind other than 1 lands here; payload is the UUID of the failed request, used
            // only in the log line.
            default: {
                InfoLoader loader = (InfoLoader) target;
                Throwable error = (Throwable) event;
                UUID thisRequestId = (UUID) payload;
                Log.e("d", "Getting info " + thisRequestId + " error: " +  Log.getStackTraceString(error));
                // Listeners hear onError only when the loader has no requests left, so an error
                // while other requests are still pending is only logged.
                if (loader.requests.isEmpty()) {
                    // No request left: tell the listeners about the failure.
                    for (InfoListener listener : loader.listeners) {
                        // Null entries in the listener list are skipped instead of being called.
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }
                break;
            }
            case 1:
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
                Throwable error = (Throwable) event;
                Log.e("b", Log.getStackTraceString(error));
                // The plural form follows the size of the payload list, so a failed delete of 3
                // bookmarks picks the quantity-3 string.
                String fmt = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, ((List) payload).size());
                Snackbar.make(activity.binding.container, fmt, Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void run() {
        // run() always treats target as a StreamingDetailViewModel and payload as a Stream,
        // whatever kind holds.
        final StreamingDetailViewModel holderVm = (StreamingDetailViewModel) target;
        final Stream item = (Stream) payload;
        LogFacade.instance.log("Removing %s to database", new Object[]{item.getName()});
        holderVm.repository.streams.delete(item);
    }
}
