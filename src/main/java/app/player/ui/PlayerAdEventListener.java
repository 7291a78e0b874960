/*
 * Copies IMA ad events into the player controller's adPlaying and adSkippable values. When ads
 * end, it resumes the content player if the activity's resumeAfterAds flag is set. Event types not
 * listed in the switch are only logged.
 */
package app.player.ui;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import controller.PlayerController;

public final class PlayerAdEventListener implements AdEvent.AdEventListener {
    public final PlayerActivityBase player;

    public PlayerAdEventListener(PlayerActivityBase player) {
        this.player = player;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        PlayerActivityBase p = player;
            AdEvent.AdEventType adEventType = event.getType();
            timber.log.Timber.d("Ad Event Type: %s", adEventType);
            switch (adEventType) {
                case MIDPOINT:
                case THIRD_QUARTILE:
                case FIRST_QUARTILE:
                case STARTED:
                case AD_PROGRESS:
                case AD_PERIOD_STARTED:
                    Ad adObj = event.getAd();
                    // Each listed progress event rewrites both values from the ad it reports, so
                    // they follow the ad that is playing now.
                    boolean skpabble = adObj.isSkippable();
                    ((PlayerController) p.binding.playerView.getPlayerController()).adPlaying
                            .setValue(Boolean.valueOf(true));
                    ((PlayerController) p.binding.playerView.getPlayerController()).adSkippable
                            .setValue(Boolean.valueOf(skpabble));

                    break;
                case SKIPPED:
                case COMPLETED:
                case AD_BREAK_ENDED:
                case AD_PERIOD_ENDED:
                // Skip, completion and break or period end all clear both values, so no ad is
                // reported as playing afterwards.
                case ALL_ADS_COMPLETED:
                    ((PlayerController) p.binding.playerView.getPlayerController()).adPlaying
                            .setValue(Boolean.valueOf(false));
                    ((PlayerController) p.binding.playerView.getPlayerController()).adSkippable
                            .setValue(Boolean.valueOf(false));
                    // Without resumeAfterAds the content player is left as it is, though the flags
                    // are still cleared first.
                    if (p.resumeAfterAds) {
                        p.player.play();
                    }
                    break;
            }
    }
}
