/*
 * Sends one piece of media to a Cast receiver from a popup menu choice. The shared
 * CastQueueManager singleton decides the path: load a fresh one-item queue, insert into or append
 * to the existing queue, or reload the whole queue with the new item. All commands go through the
 * stored RemoteMediaClient. After a handled choice, play-now also opens the expanded controls
 * screen, and the play-next and add-to-queue insert paths show a short toast.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    /**
     * The third parameter is named MediaInfo but holds the RemoteMediaClient that every queue
     * command uses.
     */
    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient MediaInfo) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.mediaClient = MediaInfo;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String toastMessage = null;
        Context context = this.context;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Every path wraps the same media in a queue item with autoplay on, so it starts by itself
        // when the receiver reaches it.
        MediaQueueItem mediaItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .build();
        // An empty queue leaves nothing to insert into, so the first branch loads a one-item queue
        // at index 0 with repeat off, whatever menu item was chosen.
        boolean isSingleQueue = queueManager.queue.size() == 0;
        if (!queueManager.isConnected || queueManager.queue.size() <= 0) {
            if (isSingleQueue) {
                mediaClient.queueLoad(new MediaQueueItem[]{mediaItem}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // The current item's id is the anchor for the insert paths, so currentItem must be
                // set whenever the queue is non-empty.
                int mediaId = queueManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // Play-now inserts the new item before the current one and starts playing it
                    // at once.
                    mediaClient.queueInsertAndPlayItem(mediaItem, mediaId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int currentIndex = queueManager.indexOf(mediaId);
                    // With 3 items and the current one at index 2 it is last, so the item is
                    // appended. At index 1 it is inserted before the item at index 2, which puts
                    // it right after the current one.
                    if (currentIndex == queueManager.queue.size() - 1) {
                        mediaClient.queueAppendItem(mediaItem, null);
                    } else {
                        int nextItemId = queueManager.getItemAt(currentIndex + 1).getItemId();
                        mediaClient.queueInsertItems(new MediaQueueItem[]{mediaItem}, nextItemId, null);
                    }
                    toastMessage = context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    mediaClient.queueAppendItem(mediaItem, null);
                    toastMessage = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // An unknown menu id returns false so the click is reported as unhandled, and
                    // no activity or toast follows.
                    return false;
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // Connected with a non-empty queue: reload the whole queue with the new item
            MediaQueueItem[] newQueue = MediaQueueBuilder.buildItems(queueManager.queue, mediaItem);
            // The start index is the old queue size, e.g. 3 for a 3-item queue, so playback begins
            // at that position of the rebuilt array rather than at its head.
            mediaClient.queueLoad(newQueue, queueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            return false;
        }

        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        // Both branches return true. The toast shows only when a branch set a message, which the
        // load and reload paths never do.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return true;
        }
    }
}
