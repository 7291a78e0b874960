// Stand-in for AppLovin MAX 11 (com.applovin.mediation.MaxRewardedAdListener): events of a
// rewarded ad, including the video start/completion callbacks of MAX 11 and earlier.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
