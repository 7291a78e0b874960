/*
 * Turns a cast popup-menu choice into a queue change on the remote media client, using one
 * autoplaying queue item built from the stored MediaInfo and the queue state kept by
 * CastQueueManager. An empty local queue makes the item load as a new queue. A non-empty queue
 * with adding switched off places the item relative to the manager's current item. A non-empty
 * queue with adding switched on reloads the whole local queue with the item appended. Afterwards
 * "play now" opens the expanded cast controls, and the insert branches show a confirmation toast.
 */
package app.handlers2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final EpisodeDetailsActivity episodeActivity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(EpisodeDetailsActivity episodeActivity, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.episodeActivity = episodeActivity;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int i = EpisodeDetailsActivity.DEFAULT_FLAG;
        EpisodeDetailsActivity activity = episodeActivity;
        activity.getClass();

        CastQueueManager queueManager = CastQueueManager.getInstance(activity);
        // Autoplay makes the item start on its own when the queue reaches it, and the 2.0-second
        // preload time lets the receiver begin buffering it before the item ahead of it ends.
        MediaQueueItem currentItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0d)
                .build();
        // Wrapped in a one-element array because queueLoad and queueInsertItems take arrays of
        // items.
        MediaQueueItem[] itemsArray = { currentItem };
        boolean isQueueAddEnabled = queueManager.queueAddEnabled;
        CopyOnWriteArrayList<MediaQueueItem> queueList = queueManager.queue;
        RemoteMediaClient client = remoteClient;
        String toastMsg = null;

        if (!isQueueAddEnabled || queueList.size() <= 0) {
            if (queueList.size() == 0) {
                // An empty queue loads the single item as a new queue from index 0 at position 0,
                // whichever menu entry was chosen, so even an unknown entry ends here and returns
                // true.
                client.queueLoad(itemsArray, 0, 0, null);
            } else {
                // The queue is non-empty here, so the item is placed relative to the manager's
                // current item, which must be non-null for getItemId to succeed.
                MediaQueueItem curCastedItem = queueManager.currentItem;
                int currentItemId = curCastedItem.getItemId();

                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(currentItem, currentItemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // The item is inserted before the current item's successor, which puts it
                    // directly after the current item; with ids [10, 11, 12] and current 11 at
                    // index 1, inserting before 12 gives [10, 11, new, 12], while current 12 at
                    // index 2 (size - 1) takes the append path instead.
                    int currentIndex = queueManager.indexOfItem(currentItemId);
                    if (currentIndex == queueList.size() - 1) {
                        client.queueAppendItem(currentItem, null);
                    } else {
                        MediaQueueItem nextItem = queueManager.getItem(currentIndex + 1);
                        int nextItemId = nextItem.getItemId();
                        client.queueInsertItems(itemsArray, nextItemId, null);
                    }
                    toastMsg = activity.getString(R.string.queue_item_added_to_play_next);
                } else {
                    // Any other menu id returns false, meaning the click was not consumed, and
                    // skips the intent and toast below.
                    if (item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueAppendItem(currentItem, null);
                    toastMsg = activity.getString(R.string.queue_item_added_to_queue);
                }
            }
        } else {
            if (item.getItemId() != R.id.action_play_now) {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
            }
            // The start index is the old queue size, so with three queued items playback starts at
            // index 3, the slot just past the existing items.
            client.queueLoad(MediaQueueBuilder.append(queueList, currentItem), queueList.size(), 0, null);
        }

        // Only "play now" opens the expanded controls; the other actions stay on the current
        // screen.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(activity, ExpandedControlsActivity.class);
            activity.startActivity(intent);
        }

        // The message is set only by the play-next and add-to-queue inserts, so loads and play-now
        // show no toast.
        if (!TextUtils.isEmpty(toastMsg)) {
            Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
