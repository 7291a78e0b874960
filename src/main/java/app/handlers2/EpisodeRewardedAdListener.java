/*
 * Rewarded-video listener for the episode details screen that acts only when the ad is closed, and
 * then asks the activity to load the stored episode. Every other ad event is ignored. The episode
 * therefore loads on close whether or not a reward was granted, and nothing loads if the ad never
 * shows.
 */
package app.handlers2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRewardedAdListener implements LevelPlayRewardedVideoListener {
   public final EpisodeDetailsActivity activity;
   public final LatestEpisodes episode;

   public EpisodeRewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
      this.activity = activity;
      this.episode = episode;
   }

   @Override
   public void onAdAvailable(AdInfo info) {
   }

   @Override
   public void onAdClicked(Placement placement, AdInfo info) {
   }

   @Override
   public void onAdClosed(AdInfo info) {
      int counter = EpisodeDetailsActivity.counter;
      // The episode passed here is the one captured at construction, not one looked up again when
      // the ad closes.
      this.activity.loadEpisode(this.episode);
   }

   @Override
   public void onAdOpened(AdInfo info) {
   }

   @Override
   public void onAdRewarded(Placement placement, AdInfo info) {
   }

   @Override
   public void onAdShowFailed(IronSourceError error, AdInfo info) {
   }

   @Override
   public void onAdUnavailable() {
   }
}
