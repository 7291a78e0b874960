package adslistener;

import requests.MediaRequestBuilder;

/**
 * Hears what the ad state machine does for an item: ads asked for, none to show, ads started and
 * ads over.
 */
public interface AdsListener {

    void onAdsRequested(MediaRequestBuilder media, String adTagUrl);

    void onNoAds(MediaRequestBuilder media);

    void onAdsStarted(MediaRequestBuilder media);

    void onAdsCompleted(MediaRequestBuilder media);
}
