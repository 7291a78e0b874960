/*
 * Rewarded-video listener for the series details screen that starts the stream for its history
 * entry and media once the ad grants a reward. All other events are ignored. Closing the ad before
 * the reward, or a failed show, therefore starts nothing.
 */
package app.handlers2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
   public final History history;
   public final Media media;
   public final SerieDetailsActivity activity;

   @Override
   public void onAdAvailable(AdInfo info) {
   }

   @Override
   public void onAdClicked(Placement placement, AdInfo info) {
   }

   @Override
   public void onAdClosed(AdInfo info) {
   }

   @Override
   public void onAdOpened(AdInfo info) {
   }

   @Override
   public void onAdRewarded(Placement placement, AdInfo info) {
      int counter = SerieDetailsActivity.counter;
      // The activity, history and media all come from the constructor and are passed through
      // unchanged.
      activity.startStream(history, media);
   }

   @Override
   public void onAdShowFailed(IronSourceError error, AdInfo info) {
   }

   @Override
   public void onAdUnavailable() {
   }

   public RewardedAdListener(SerieDetailsActivity activity, History history, Media media) {
      this.activity = activity;
      this.history = history;
      this.media = media;
   }
}
