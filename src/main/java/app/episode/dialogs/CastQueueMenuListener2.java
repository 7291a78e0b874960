/*
 * Sends an episode's MediaInfo to a Cast receiver through RemoteMediaClient when a popup-menu item
 * is chosen. The queue operation depends on the CastQueueManager's detached flag, its queue list
 * and its current item, together with the chosen menu id. After the remote call, play now opens
 * the expanded controls screen. Play next and add to queue show a short toast. Unrecognised ids on
 * the detached and non-empty-queue paths return false, so the menu treats the click as unhandled.
 */
package app.episode.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;

public final class CastQueueMenuListener2 implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener2(EpisodeAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean cachedContext = false;
        final EpisodeAdapter topHolder = holder.outer;
        final CastQueueManager instance = CastQueueManager.getInstance(topHolder.context);
        // Every path queues this one item, with autoplay on and a preload time of 2.0 seconds, so
        // the receiver can start buffering it before the item ahead of it ends.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                .setPreloadTime(2.0).build();
        // A single-element array, for the queueLoad and queueInsertItems calls that take arrays.
        MediaQueueItem[] queue = {newItem};
        boolean isLocalPlaybackEnabled = instance.detached;
        CopyOnWriteArrayList f = instance.queue;
        RemoteMediaClient e = remoteClient;
        String feedback = null;

        // When detached with a non-empty local queue, the whole queue is rebuilt with the new item
        // appended and reloaded, starting at index f.size(), the queue length before appending.
        // For example, 3 items start at index 3. Play next is not handled here and returns false.
        if (isLocalPlaybackEnabled && f.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now ||
                    menuItem.getItemId() == R.id.action_add_to_queue) {
                e.queueLoad(MediaQueueBuilder.rebuildQueueAndAppend(f, newItem), f.size(), 0, null);

            } else {
                return cachedContext;
            }


        } else if (f.size() == 0) {
            // With an empty local queue, any menu id loads a fresh one-item queue at index 0,
            // position 0. No feedback text is set, so no toast follows.
            e.queueLoad(queue, 0, 0, null);
        } else {
            // The queue is non-empty and not detached, so the current item's id anchors where the
            // new item goes.
            int currentItemId = instance.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserting before the current item and playing it switches playback at once while
                // the rest of the queue stays.
                e.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentIndex = instance.indexOf(currentItemId);
                // queueInsertItems inserts before a given item id, so play next needs the id of
                // the item after the current one. For a queue of 4 with current index 1, the
                // insert goes before the item at index 2. When the current item is last there is
                // no next item, and appending gives the same order.
                if (currentIndex == f.size() - 1) {
                    //Currently playing last item in queue, so appending
                    e.queueAppendItem(newItem, null);
                } else {
                    int nextItemId = instance.getItem(currentIndex + 1).getItemId();
                    e.queueInsertItems(queue, nextItemId, null);
                }
                feedback = topHolder.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                e.queueAppendItem(newItem, null);
                feedback = topHolder.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return cachedContext;
            }
        }

        // Every branch that gets here with play now opens the expanded controls, including the
        // empty-queue load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(topHolder.context, ExpandedControlsActivity.class);
            topHolder.context.startActivity(intent);
        }

        if (!TextUtils.isEmpty(feedback)) {
            //noinspection ResourceType
            Toast.makeText(topHolder.context, feedback, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
