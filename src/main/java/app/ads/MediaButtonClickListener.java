package app.ads;

import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.payment2.DialogUtils;

/**
 * Merged click listener: kind picks the body, target and media are the captured objects.
 * <ul>
 *   <li>2: the play button of the movie details screen (DetailsObserver); target is the
 *   MovieDetailsActivity. The same gate as the episode rows: a subscriber plays any movie; with
 *   watch-ads-to-unlock on, a free movie asks a non-subscriber to watch an ad (or go pro) first;
 *   free movies play when ads are not required; anything else asks for a subscription.</li>
 * </ul>
 */
public final class MediaButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Media media;

    public MediaButtonClickListener(int kind, Object target, Media media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                boolean subscribed = com.applovin.impl.sdk.ad.r_2.b(activity.apiConfig) == 1;
                int adsToUnlock = activity.settings.getSettings().getPremiumAdsFlag();
                if (subscribed) {
                    activity.playMedia(media);
                } else if (adsToUnlock == 1 && media.getPremium() != 1) {
                    activity.showSubscribeDialog(media, true);
                } else if (adsToUnlock == 0 && media.getPremium() == 0) {
                    activity.playMedia(media);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
