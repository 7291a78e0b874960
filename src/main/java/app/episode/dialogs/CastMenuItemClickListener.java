/*
 * Handles a choice from a cast popup menu by loading or editing the remote receiver's queue for
 * one media item. It builds one autoplaying queue item and then picks one of three paths from the
 * shared CastQueueManager state. A detached manager that still holds items reloads the stored
 * queue together with the new item. An empty queue loads only the new item. Otherwise the item is
 * placed relative to the current item. Afterwards a play-now choice opens the expanded controls
 * screen, and a play-next or add-to-queue choice shows a confirmation toast.
 */
package app.episode.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;

import castutil.MediaQueueBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final ProfileAdapter.ProfileViewHolder owner;


    public CastMenuItemClickListener(ProfileAdapter.ProfileViewHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ProfileAdapter outerClass = owner.outer;

        CastQueueManager queueManager = CastQueueManager.getInstance(outerClass.context);

        // A preload time of 2.0 lets the receiver start buffering this item two seconds before the
        // item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = new MediaQueueItem[]{queueItem};
        boolean detached = queueManager.isDetached;
        CopyOnWriteArrayList queueItems = queueManager.queueItems;
        String toastMessage = null;

        // In the detached case only play-now and add-to-queue are handled. Any other choice
        // returns false, so the menu treats the click as not consumed.
        if (detached && queueItems.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // Playback starts at index queueItems.size(). With three stored items that is
                // index 3, the slot after them.
                remoteClient.queueLoad(MediaQueueBuilder.build(queueItems, queueItem), queueItems.size(), 0, null);
            } else {
                return false;
            }
        } else if (queueItems.size() == 0) {
            // With an empty queue, every menu choice, play next included, loads the single item at
            // index 0 and shows no toast.
            remoteClient.queueLoad(newItems, 0, 0, null);
        } else {
            // Assumes the manager's currentItem is set whenever the queue holds items.
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentPosition = queueManager.indexOf(currentItemId);
                // When the current item is last, there is nothing to insert before, so the item is
                // appended. Otherwise it goes before the item at currentPosition + 1; with the
                // current item at 2 of 5, it is inserted before index 3.
                if (currentPosition == queueItems.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    MediaQueueItem nextItem = queueManager.getItem(currentPosition + 1);
                    remoteClient.queueInsertItems(newItems, nextItem.getItemId(), null);
                }
                toastMessage = outerClass.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);
                toastMessage = outerClass.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Runs for play now on every path, including the empty-queue and detached loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(outerClass.context, ExpandedControlsActivity.class);
            outerClass.context.startActivity(intent);
        }

        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(outerClass.context, toastMessage, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
