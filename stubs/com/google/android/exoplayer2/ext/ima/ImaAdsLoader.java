// Stand-in for the ExoPlayer 2.18 IMA extension (com.google.android.exoplayer2.ext.ima.ImaAdsLoader):
// the ads loader that plays IMA ads in a player. The IMA SDK is not in this build, so no ad is
// requested and the ad event listener never hears anything; the loader only keeps its player.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {

    private final Context context;
    private final AdEvent.AdEventListener adEventListener;
    private Player player;
    private boolean released;

    private ImaAdsLoader(Builder builder) {
        this.context = builder.context;
        this.adEventListener = builder.adEventListener;
    }

    @Override
    public void setPlayer(Player player) {
        if (released) {
            throw new IllegalStateException("the ads loader was released");
        }
        this.player = player;
    }

    /** Detaches the player; the loader cannot be used afterwards. */
    @Override
    public void release() {
        player = null;
        released = true;
    }

    public static final class Builder {

        private final Context context;
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(this);
        }
    }
}
