package app.handlers2;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import downloads.DownloadTrack;

/**
 * The play flow of the series details screen: the server list, the player sheet and the
 * resolver callbacks get it back as their owner to reach the screen ({@code activity}) and to
 * cast a track. SerieDetailsPlayObserver is the flow started when the episode's streams load.
 */
public abstract class SerieDetailsPresenter {
    public SerieDetailsActivity activity;

    /** Casts the track's first episode from {@code url} (queue popup on the screen). */
    public abstract void castMedia(DownloadTrack source, String url);
}
