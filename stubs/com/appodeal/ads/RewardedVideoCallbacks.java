// Stand-in for Appodeal 3 (com.appodeal.ads.RewardedVideoCallbacks): the rewarded-video callbacks.
package com.appodeal.ads;

/**
 * Here only loaded, shown, finished and closed fire.
 */
public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String currency);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
