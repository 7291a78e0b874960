/*
 * Turns a popup menu choice (play now, play next, add to queue) into Cast queue operations on a
 * RemoteMediaClient for one MediaInfo. It reads the shared CastQueueManager singleton to pick a
 * strategy. When the manager needs a reload and holds items, the whole queue is reloaded with the
 * new item. An empty queue loads just the new item, and otherwise the item is placed relative to
 * the current one. Play now also opens ExpandedControlsActivity, and play next or add to queue
 * confirm with a toast.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final HistoryPresenter host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener(HistoryPresenter host, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MediaQueueItem queueItem;
        String message = null;
        Context context = host.context;
        final CastQueueManager manager = CastQueueManager.getInstance(context);
        queueItem = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0).build();
        MediaQueueItem[] items = { queueItem };
        boolean success = false;
        // During a reload only play now and add to queue are acted on; play next falls through
        // with success still false.
        if (manager.needsReload && manager.items.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                // The start index is the old item count, the slot just past the existing items;
                // with three queued items playback starts at index 3. The third argument 0 is the
                // repeat mode.
                mediaClient.queueLoad(MediaQueueBuilder.withItem(manager.items, queueItem), manager.items.size(), 0, null);
                success = true;
            }
        } else if (manager.items.size() == 0) {
            mediaClient.queueLoad(items, 0, 0, null);
            success = true;
        } else {
            // Assumes currentItem is set whenever the queue is non-empty; a null current item
            // throws here.
            int currentItemId = manager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                mediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                success = true;
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = manager.indexOf(currentItemId);
                // When the current item is last there is no following id to insert before, so the
                // item is appended instead.
                if (currentIndex == manager.items.size() - 1) {
                    mediaClient.queueAppendItem(queueItem, null);
                } else {
                    // Inserting before the following item's id puts the new item directly after
                    // the current one; for a current index 1 of 4, it goes before the item at
                    // index 2.
                    int nextItemId = manager.getItem(currentIndex + 1).getItemId();
                    mediaClient.queueInsertItems(items, nextItemId, null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
                success = true;
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                mediaClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
                success = true;
            }
        }
        // Runs regardless of which branch queued the item.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        // False only when the menu id matched no branch, for example play next during a reload.
        return success;
    }
}
