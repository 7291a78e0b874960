// Stand-in for the ExoPlayer 2.18 IMA extension (com.google.android.exoplayer2.ext.ima.ImaAdsLoader):
// the ads loader that plays IMA ads in a player. The IMA SDK is not in this build: an ad request
// (requestAds, with the VAST tag) "plays" one short non-skippable ad at once in place of the
// content (the player is paused), reporting to the ad event listener STARTED, the quartiles,
// COMPLETED and ALL_ADS_COMPLETED, half a second apart; no pixels are shown and the tag is not
// fetched. Resuming the content is the listener's part, as with IMA.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class ImaAdsLoader implements AdsLoader {

    /** Time between two events of the ad. */
    static final long EVENT_INTERVAL_MS = 500L;
    private static final AdEvent.AdEventType[] AD_EVENTS = {
            AdEvent.AdEventType.STARTED, AdEvent.AdEventType.FIRST_QUARTILE, AdEvent.AdEventType.MIDPOINT,
            AdEvent.AdEventType.THIRD_QUARTILE, AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.ALL_ADS_COMPLETED};
    private static final Ad AD = () -> false;

    private final Context context;
    private final AdEvent.AdEventListener adEventListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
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
        if (player == null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.player = player;
    }

    /** Requests the ads of the tag and plays them in the player (see the top of the file). */
    public void requestAds(DataSpec adTagDataSpec, Object adsId, ViewGroup adViewGroup) {
        if (released || player == null) {
            return;
        }
        player.setPlayWhenReady(false);
        for (int i = 0; i < AD_EVENTS.length; i++) {
            AdEvent event = new StandInEvent(AD_EVENTS[i]);
            handler.postDelayed(() -> {
                if (adEventListener != null && player != null) {
                    adEventListener.onAdEvent(event);
                }
            }, i * EVENT_INTERVAL_MS);
        }
    }

    /** Detaches the player; the loader cannot be used afterwards. */
    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        player = null;
        released = true;
    }

    private static final class StandInEvent implements AdEvent {

        private final AdEventType type;

        StandInEvent(AdEventType type) {
            this.type = type;
        }

        @Override
        public AdEventType getType() {
            return type;
        }

        @Override
        public Ad getAd() {
            return type == AdEventType.ALL_ADS_COMPLETED ? null : AD;
        }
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
