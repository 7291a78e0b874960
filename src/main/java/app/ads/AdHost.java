package app.ads;

import android.app.Activity;
import android.content.Context;

import com.quavera.latinotv.data.local.entity.Media;

import episodes.Episode;

/**
 * The screen an interstitial is shown over (activity) and what continues there once the ad is
 * closed: the interstitial callbacks (AppodealInterstitialCallback, FacebookInterstitialListener3)
 * show the ad over {@link #activity} and call {@link #onAdClosed} when it is over.
 */
public abstract class AdHost {

    /** The activity the interstitial is shown over (the player). */
    public final Activity activity;

    protected AdHost(Activity activity) {
        this.activity = activity;
    }

    /** Continues on the host once the interstitial is over; {@code media} is the item it gated. */
    protected abstract void resume(Media media);

    /** Called by the interstitial callbacks when the ad is closed or dismissed. */
    public static void onAdClosed(AdHost owner, Media media) {
        owner.resume(media);
    }

    /**
     * The host of a row of the player's episode list (EpisodeAdapter2): once the ad is closed the
     * row's episode plays (the gated item is the episode, so the media is null).
     */
    public static AdHost forEpisode(EpisodeAdapter2.EpisodeViewHolder holder, Episode episode, int position, Context context) {
        return new AdHost((Activity) context) {
            @Override
            protected void resume(Media media) {
                holder.playEpisode(episode, position, context);
            }
        };
    }
}
