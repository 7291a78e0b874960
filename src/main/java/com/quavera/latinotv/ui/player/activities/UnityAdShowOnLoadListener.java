/*
 * Shows a Unity Ads placement once it has loaded, then starts playback of one item at a given
 * position. A load failure, a completed show and a failed show each lead to playItem, while a
 * click or show start does nothing. playItem checks the player's play mode to choose between the
 * episode and anime-episode paths. The player, item and position are fixed at construction.
 */
package com.quavera.latinotv.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import controller.PlayerController;

import app.player.ui.PlayerActivityBase;

import downloads.DownloadTrack;

public final class UnityAdShowOnLoadListener implements IUnityAdsLoadListener {
    /**
     * Used both as the activity passed to UnityAds.show and as the target of playback.
     */
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;


    public UnityAdShowOnLoadListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;

    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        PlayerActivityBase root = this.player;
        // The placement to show is read from settings at show time, not taken from the placementId
        // that just loaded.
        String unityPlacementId = root.settingsManager.getSettings().getUnityPlacementId();
        UnityAds.show(root, unityPlacementId, new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowClick(String str) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Playback starts whatever the completion state is, finished or skipped.
                playItem();
            }


            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowStart(String str) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                playItem();
            }
        });
    }

    /**
     * When the load fails, no ad is shown and playback is started directly.
     */
    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String str) {
        playItem();
    }

    /** Mode "1" plays through playEpisode, any other through playAnimeEpisode. */
    private void playItem() {
        // getPlayMode must not return null, since equals is called on its result.
        if (this.player.getPlaybackController().getPlayMode().equals("1")) {
            this.player.playEpisode(this.item, this.position);
        } else {
            this.player.playAnimeEpisode(this.item, this.position);
        }
    }


}
