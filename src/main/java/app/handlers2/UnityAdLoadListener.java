/*
 * Unity Ads load listener for a details view holder that shows the ad as soon as it loads and
 * continues playback once the ad completes. showFlag picks what happens next: either the holder
 * plays the given episode at its position, or the presenter starts the stream. Load and show
 * failures are ignored, and in those cases playback does not continue.
 */
package app.handlers2;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
   public final Episode episode;
   public final int position;
   public final DetailsPresenter2.DetailsViewHolder owner;
   /**
    * true plays through the holder using the episode and position; false starts the stream through
    * the presenter and does not use position.
    */
   public final boolean showFlag;
   
   public UnityAdLoadListener(DetailsPresenter2.DetailsViewHolder owner, boolean showFlag, Episode episode, int position) {
      this.owner = owner;
      this.showFlag = showFlag;
      this.episode = episode;
      this.position = position;
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      DetailsPresenter2 presenter = this.owner.presenter;
      // The presenter's context must be a SerieDetailsActivity for this cast to succeed. The
      // placement shown comes from settings, not from the placementId that just loaded.
      UnityAds.show((SerieDetailsActivity)presenter.context, presenter.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
         @Override
         public void onUnityAdsShowClick(String placementId) {
         }

         @Override
         public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            UnityAdLoadListener listener = UnityAdLoadListener.this;
            if (listener.showFlag) {
               DetailsPresenter2.DetailsViewHolder owner = listener.owner;
               Episode episode = listener.episode;
               int position = listener.position;
               int counter = DetailsPresenter2.DetailsViewHolder.counter;
               owner.playEpisode(episode, position);
            } else {
               DetailsPresenter2.startStream(listener.owner.presenter, listener.episode);
            }
         }

         @Override
         public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public void onUnityAdsShowStart(String placementId) {
         }
      });
   }
}
