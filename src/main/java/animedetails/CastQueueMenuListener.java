/*
 * Handles a popup menu that sends a media item to the Google Cast queue. It wraps mediaInfo in an
 * autoplaying queue item. From the state of the shared CastQueueManager, it then loads a new
 * queue, inserts the item or appends it on the remote media client. It returns false for menu ids
 * it does not handle in that state, and true otherwise.
 */
package animedetails;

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
import androidx.appcompat.widget.PopupMenu;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    public final Context context;

    public CastQueueMenuListener(EpisodeAdapter.EpisodeHolder owner, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.client = client;
        // context is taken from the holder's adapter, so both constructors leave the same fields
        // ready for onMenuItemClick.
        this.context = owner.adapter.context;
    }

    /** The same menu for another screen's cast queue popup (movie, series), in that screen. */
    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.owner = null;
        this.mediaInfo = mediaInfo;
        this.client = client;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CastQueueManager queueManager = CastQueueManager.getInstance(this.context);
        // With autoplay and a preload time of 2.0 seconds, the receiver can start buffering this
        // item before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] items = {queueItem};
        boolean detached = queueManager.detached;
        CopyOnWriteArrayList queue = queueManager.items;
        RemoteMediaClient client = this.client;
        Context context = this.context;
        String message = null;
        // A detached manager that has items reloads the whole queue with the new item appended.
        // Playback starts at index queue.size(), which is the appended item: with 3 queued items
        // it starts at index 3. Only play now and add to queue are handled in this state.
        if (detached && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            client.queueLoad(MediaQueueBuilder.withAppended(queue, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            client.queueLoad(items, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // If the current item is last, play next is a plain append. Otherwise the new item
                // goes before the item after the current one: with the current item at index 1 of
                // 4, it is inserted before the item at index 2.
                int currentIndex = queueManager.indexOfItemId(currentItemId);
                if (currentIndex == queue.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(items, queueManager.getItem(currentIndex + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                client.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls screen in every branch that reaches here. Only play
        // next and add to queue set a toast message.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
