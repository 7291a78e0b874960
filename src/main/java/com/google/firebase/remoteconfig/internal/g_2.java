package com.google.firebase.remoteconfig.internal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;

/**
 * Cast queue menu of the movie details screen (MovieDetailsActivity.mCastPlaybackHelper): plays
 * the movie now, next, or at the end of the cast queue. "Play now" also opens the expanded cast
 * controls. An empty queue is simply loaded with the movie.
 */
public final class g_2 implements PopupMenu.OnMenuItemClickListener {
    public final MovieDetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String castUrl;
    public final Media media;

    public g_2(MovieDetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient,
            String castUrl, Media media) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.castUrl = castUrl;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CastQueueManager queue = CastQueueManager.getInstance(activity);
        // The new item autoplays and preloads two seconds before the item ahead of it ends.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] items = {item};
        int id = menuItem.getItemId();
        String message = null;
        if (queue.isDetached && queue.queue.size() > 0) {
            // A detached queue is replaced by its items plus this one, starting at the new one.
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(MediaQueueBuilder.build(queue.queue, item), queue.queue.size(), 0, null);
        } else if (queue.queue.size() == 0) {
            remoteMediaClient.queueLoad(items, 0, 0, null);
        } else {
            int currentId = queue.current.getItemId();
            if (id == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(item, currentId, null);
            } else if (id == R.id.action_play_next) {
                int index = queue.indexOf(currentId);
                if (index == queue.queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(item, null);
                } else {
                    remoteMediaClient.queueInsertItems(items, queue.itemAt(index + 1).getItemId(), null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(item, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (id == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
