/*
 * Reacts to a popup menu choice by sending the given media to a Cast receiver through the remote
 * media client, as one autoplaying queue item with a 2 second preload. The shared queue manager
 * decides the route. When it is connected and its queue has items, the known queue plus the new
 * item is reloaded. When the queue is empty, the item is loaded alone. Otherwise the item is
 * placed relative to the current item. Play now also opens the expanded controls screen, and
 * additions to the queue show a toast.
 */
package app.handlers2;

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
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final MediaInfo media;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener2(final DetailsPresenter2.DetailsViewHolder holder, final MediaInfo media, final RemoteMediaClient remoteMediaClient) {
        this.holder = holder;
        this.media = media;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final CastQueueManager instance = CastQueueManager.getInstance(this.holder.outer.context);
        final MediaQueueItem build = new MediaQueueItem.Builder(this.media).setAutoplay(true).setPreloadTime(2.0).build();
        final MediaQueueItem[] array = { build };
        final boolean connected = instance.connected;
        String s = null;
        // In the connected, non-empty case only play now and add to queue are handled. The start
        // index passed is queueList.size(), for example 3 for a three-item queue.
        if (connected && instance.queueList.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteMediaClient.queueLoad(MediaQueueBuilder.build(instance.queueList, build), instance.queueList.size(), 0, null);
        }
        else if (instance.queueList.size() == 0) {
            this.remoteMediaClient.queueLoad(array, 0, 0, null);
        }
        else {
            // instance.current is dereferenced here, so it must be set whenever the queue has
            // items but is not connected.
            final int itemId = instance.current.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            }
            else if (menuItem.getItemId() == R.id.action_play_next) {
                final int indexOf = instance.indexOf(itemId);
                // If the current item is last, the new item is appended. Otherwise it is inserted
                // before the item after current; for example, with current at index 1 of 4, it
                // goes before the item at index 2.
                if (indexOf == instance.queueList.size() - 1) {
                    this.remoteMediaClient.queueAppendItem(build, null);
                }
                else {
                    this.remoteMediaClient.queueInsertItems(array, instance.itemAt(indexOf + 1).getItemId(), null);
                }
                s = this.holder.outer.context.getString(R.string.queue_item_added_to_play_next);
            }
            else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                this.remoteMediaClient.queueAppendItem(build, null);
                s = this.holder.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This runs for every handled branch, including the reload branches where no toast text is
        // set.
        if (menuItem.getItemId() == R.id.action_play_now) {
            this.holder.outer.context.startActivity(new Intent(this.holder.outer.context, ExpandedControlsActivity.class));
        }
        // s stays null in the play now path and both load paths, so no toast appears there.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            Toast.makeText(this.holder.outer.context, (CharSequence)s, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
