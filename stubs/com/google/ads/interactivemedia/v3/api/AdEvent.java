// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3.api.AdEvent): an event of ad
// playback, its type and its listener. The SDK is not in this build: the ImaAdsLoader stand-in
// sends them; only the event types the app handles are listed.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    /** The ad the event is about, or null for events about the whole ad break. */
    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        ALL_ADS_COMPLETED,
        COMPLETED,
        FIRST_QUARTILE,
        MIDPOINT,
        SKIPPED,
        STARTED,
        THIRD_QUARTILE,
        AD_PROGRESS,
        AD_BREAK_ENDED,
        AD_PERIOD_STARTED,
        AD_PERIOD_ENDED
    }
}
