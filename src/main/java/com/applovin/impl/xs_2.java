package com.applovin.impl;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.handlers2.SerieDetailsPlayObserver;
import animedetails.CastQueueMenuListener;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * App lambda that the shrinker placed in this package (merged: kind picks the owner).
 * <ul>
 *   <li>3: the cast queue popup of the series details screen (owner: SerieDetailsPlayObserver):
 *   play now, play next or add to queue put the episode's media into the receiver's queue (animedetails.CastQueueMenuListener).</li>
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
        return new CastQueueMenuListener(context, media, remoteMediaClient).onMenuItemClick(menuItem);
    }
}
