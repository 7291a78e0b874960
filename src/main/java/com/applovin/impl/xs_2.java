package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.handlers2.SerieDetailsPlayObserver;
import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

/**
 * App lambda that the shrinker placed in this package (merged: kind picks the owner).
 * <ul>
 *   <li>3: the cast queue popup of the series details screen (owner: SerieDetailsPlayObserver):
 *   play now, play next or add to queue put the episode's media into the receiver's queue.</li>
 * </ul>
 */
public final class xs_2 implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final MediaInfo media;
    public final RemoteMediaClient remoteMediaClient;
    public final int kind;

    public xs_2(Object owner, MediaInfo media, RemoteMediaClient remoteMediaClient, int kind) {
        this.owner = owner;
        this.media = media;
        this.remoteMediaClient = remoteMediaClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Context context = ((SerieDetailsPlayObserver) owner).activity;
        CastQueueManager queue = CastQueueManager.getInstance(context);
        MediaQueueItem item = new MediaQueueItem.Builder(media).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] items = {item};
        int id = menuItem.getItemId();
        String message = null;
        if (queue.detached && queue.queueList.size() > 0) {
            // A queue kept from an ended session is loaded again, with the new item after it.
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(MediaQueueBuilder.build(queue.queueList, item), queue.queueList.size(), 0, null);
        } else if (queue.queueList.size() == 0) {
            remoteMediaClient.queueLoad(items, 0, 0, null);
        } else {
            int currentId = queue.current.getItemId();
            if (id == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(item, currentId, null);
            } else if (id == R.id.action_play_next) {
                int index = queue.indexOf(currentId);
                if (index == queue.queueList.size() - 1) {
                    remoteMediaClient.queueAppendItem(item, null);
                } else {
                    remoteMediaClient.queueInsertItems(items, queue.itemAt(index + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(item, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (id == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
