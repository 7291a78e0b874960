package app.di2;

import java.util.List;

/**
 * The playlist an ad view shows for a pre-roll: the ad media to play and the media of the whole
 * playlist. AdEventListener builds a one-item list and passes it as both.
 */
public final class VastPlaylist {

    public final List<?> ads;
    public final List<?> items;

    public VastPlaylist(List<?> ads, List<?> items) {
        this.ads = ads;
        this.items = items;
    }
}
