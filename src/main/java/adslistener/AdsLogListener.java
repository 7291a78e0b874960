package adslistener;

import playercontract.PlayerEventListener;
import requests.MediaRequestBuilder;
import timber.log.Timber;

/**
 * The player's listener for the ad state machine and the switch between ads and the item: it
 * logs each step (ads asked for, none, started, over; content started) for the item.
 */
public class AdsLogListener implements AdsListener, PlayerEventListener {

    private static String id(MediaRequestBuilder media) {
        return media != null ? String.valueOf(media.getMediaId()) : "none";
    }

    @Override
    public void onAdsRequested(MediaRequestBuilder media, String adTagUrl) {
        Timber.d("Ads requested for %s: %s", id(media), adTagUrl);
    }

    @Override
    public void onNoAds(MediaRequestBuilder media) {
        Timber.d("No ads for %s", id(media));
    }

    @Override
    public void onAdsStarted(MediaRequestBuilder media) {
        Timber.d("Ads started for %s", id(media));
    }

    @Override
    public void onAdsCompleted(MediaRequestBuilder media) {
        Timber.d("Ads completed for %s", id(media));
    }

    @Override
    public void onAdStarted() {
        Timber.d("Ad started");
    }

    @Override
    public void onContentStarted(MediaRequestBuilder media) {
        Timber.d("Content started for %s", id(media));
    }
}
