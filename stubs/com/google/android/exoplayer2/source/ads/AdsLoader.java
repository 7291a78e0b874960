// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.ads.AdsLoader): loads the ads
// of a media item for a player (the IMA loader implements it), and its Provider.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public interface AdsLoader {

    /** The player that plays the ads; null detaches it. */
    void setPlayer(Player player);

    void release();

    /** Gives the ads loader for an item's ad tag, or null for none. */
    interface Provider {
        AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration);
    }
}
