package app.ads;

import android.app.Activity;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

/**
 * An {@link AdHost} seen from the player: the interstitial callbacks of the player's media lists
 * (AdMobInterstitialCallback2, UnityRewardLoadListener) show the ad over {@link #player} and resume
 * the gated media there once it is over.
 */
public abstract class PlayerAdState extends AdHost {

    /** The player activity the ad is shown over (the host's activity). */
    public final Activity player;
    /** The settings that name the ad placements. */
    public final AppSettings settings;

    protected PlayerAdState(Activity player, AppSettings settings) {
        super(player);
        this.player = player;
        this.settings = settings;
    }

    /** The ad is over (closed, skipped or completed): the host continues with {@code media}. */
    public static void resumePlayback(PlayerAdState owner, Media media) {
        AdHost.onAdClosed(owner, media);
    }
}
