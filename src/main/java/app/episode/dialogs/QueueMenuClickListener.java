package app.episode.dialogs;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import animedetails.CastQueueMenuListener;

/**
 * Cast queue menu of a latest-episodes row (EpisodeAdapter.EpisodeViewHolder.showQualityOptions):
 * plays the episode now, next or at the end of the cast queue, as the anime episode rows do
 * (animedetails.CastQueueMenuListener, which it runs).
 */
public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    /** The menu's variant; the latest-episodes rows pass 1. */
    public final int kind;

    public QueueMenuClickListener(EpisodeAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient client, int kind) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new CastQueueMenuListener(holder.outer.context, mediaInfo, client).onMenuItemClick(item);
    }
}
