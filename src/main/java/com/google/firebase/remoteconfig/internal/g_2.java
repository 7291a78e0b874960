package com.google.firebase.remoteconfig.internal;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import animedetails.CastQueueMenuListener;

/**
 * Cast queue menu of the movie details screen (MovieDetailsActivity.mCastPlaybackHelper): plays
 * the movie now, next, or at the end of the cast queue. "Play now" also opens the expanded cast
 * controls. An empty queue is simply loaded with the movie (animedetails.CastQueueMenuListener).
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
        return new CastQueueMenuListener(activity, mediaInfo, remoteMediaClient).onMenuItemClick(menuItem);
    }
}
