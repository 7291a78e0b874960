package app.ui.view;

import app.di2.VastPlaylist;

/**
 * A view that plays pre-roll ads. AdEventListener hands it the playlist of an ad session that has
 * received its ad.
 */
public interface AdView {

    void show(VastPlaylist playlist);
}
