/*
 * Handles a popup-menu choice for a history entry during a cast session by turning its MediaInfo
 * into a queue item and loading, inserting or appending it through RemoteMediaClient. Which call
 * is made depends on the shared CastQueueManager's detached flag, its stored items and its current
 * item. Play now then opens the expanded controls, and play next or add to queue on a live queue
 * shows a toast.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import app.ads2.HistoryPresenter.HistoryHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;

import castutil.MediaQueueBuilder;

public final class CastQueueMenuListener2 implements OnMenuItemClickListener {
    public final HistoryHolder.HistoryItemClickListener parent;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener2(HistoryHolder.HistoryItemClickListener historyItemClickListener, MediaInfo mediaInfo2, RemoteMediaClient remoteMediaClient) {
        this.parent = historyItemClickListener;
        this.mediaInfo = mediaInfo2;
        this.client = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str = null;
        CastQueueManager queueManager = CastQueueManager.getInstance(this.parent.holder.presenter.context);
        // Autoplay starts the item when the queue reaches it, and a preload time of 2.0 has the
        // receiver start loading it two seconds before the item before it ends.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        boolean detached = queueManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = queueManager.queueItems;
        Context context = this.parent.holder.presenter.context;
        // A detached manager that still holds items reloads the whole queue, built from those
        // items plus the new one, for play now or add to queue only. Playback starts at an index
        // equal to the stored count, so 3 items give index 3, and repeat mode 0 is off.
        if (detached && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.client.queueLoad(MediaQueueBuilder.buildQueue(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
        } else if (copyOnWriteArrayList.size() == 0) {
            this.client.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            int itemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.client.queueInsertAndPlayItem(build, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int index = queueManager.indexOf(itemId);
                // Take ids 10, 11 and 12 with current item 11 at index 1: the new item goes in
                // before 12, right after the current one. If the current item is 12 at index 2,
                // the last slot, the new item is appended instead.
                if (index == copyOnWriteArrayList.size() - 1) {
                    this.client.queueAppendItem(build, null);
                } else {
                    this.client.queueInsertItems(mediaQueueItemArr, queueManager.getItem(index + 1).getItemId(), null);
                }
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                this.client.queueAppendItem(build, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(context, ExpandedControlsActivity.class);
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
