/*
 * Receives the loaded Media for a featured series item and decides how its first episode is
 * played. The decision uses the app settings, the media's premium flag and the value r_2.b returns
 * for the auth manager. Branches are tested in order and the first match wins: external stream, an
 * embed page, a no-stream notice, direct playback, a web view dialog with a countdown, an ad
 * before playback, direct playback again, or the premium dialog. All state is reached through
 * holder.outer, the adapter that holds the context, settings, preferences and helpers.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import com.quavera.latinotv.util.Dialogs;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ads.util.SdkBridge;
import io.reactivex.rxjava3.disposables.Disposable;
import app.logging.LogFacade;
import observers.ResultObserver;
import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import app.payment2.ViewUtils;

/**
 * Subscription and completion are ignored. A failed load is logged and shown to the user as a
 * short message.
 */
public final class MediaNextObserver implements ResultObserver {
    public final FeaturedAdapter.MediaDetailsHolder holder;

    public MediaNextObserver(FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder) {
        this.holder = mediaDetailsHolder;
    }

    /** For a page of the home carousel (app.ads.ItemClickListener). */
    public MediaNextObserver(ProfileAdapter.ProfileViewHolder page) {
        // Wraps the carousel page with MediaDetailsHolder.of, so both kinds of caller run the same
        // onNext logic.
        this(FeaturedAdapter.MediaDetailsHolder.of(page));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    // Chooses how the first episode of the loaded media is played, from the app settings and the user's access
    @Override
    public final void onNext(@NotNull Object media) {
        Media media1 = (Media) media;
        // External streaming takes priority over every later check, including premium status and
        // ads.
        if (this.holder.outer.settingsManager.getSettings().getExternalStream() == 1) {
            // With the wifi_check preference on (it defaults to false) and a mobile connection,
            // only the notice is shown and nothing plays.
            if (this.holder.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(this.holder.outer.context)) {
                DialogUtils.showAboutWifiDialog(this.holder.outer.context);
            } else {
                ViewUtils.startExternalStream(this.holder.outer.context, media1.getLink(), media1.getName(), media1.getBackdropPath(), this.holder.outer.settingsManager, media1.getLinkType());
            }
        } else if (this.holder.outer.settingsManager.getSettings().getVidsrc() == 1) {
            // The link is built from the media's IMDb id, the season number of the first season
            // and the episode number of that season's first episode. The media therefore needs at
            // least one season with one episode.
            String concat = SdkBridge.concat("https://vidsrc.xyz/embed/", "tv?imdb=" + media1.getImdbId() + "&season=" + media1.getSeasons().get(0).getSeasonNumber() + "&episode=" + media1.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            Object[] objarr = new Object[0];
            LogFacade.logger.log(concat, objarr);
            Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
            intent.putExtra("link", concat);
            this.holder.outer.context.startActivity(intent);
        } else if (media1.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && media1.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogUtils.showAboutNoStreamDialog(this.holder.outer.context);
        } else if (media1.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(this.holder.outer.authManager) == 1) {
            this.holder.outer.playbackHelper.prepare();
            this.holder.openStream(media1);
        } else if (media1.getPremium() == 0 && com.applovin.impl.sdk.ad.r_2.b(this.holder.outer.authManager) == 1) {
            this.holder.outer.playbackHelper.prepare();
            this.holder.openStream(media1);
        } else if (this.holder.outer.settingsManager.getSettings().getEpisodeWebview() == 1) {
            Dialog onclik = new Dialog(this.holder.outer.context);
            onclik.requestWindowFeature(Window.FEATURE_NO_TITLE);
            onclik.setContentView(R.layout.episode_webview);
            onclik.setCancelable(false);
            Window window = onclik.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(window, Color.TRANSPARENT);
            params.copyFrom(onclik.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The started timer is stored on the adapter, so it is kept after this method returns.
            // CountdownTimer receives this observer, the dialog and the media.
            this.holder.outer.countDownTimer = new CountdownTimer(this, onclik, media1).start();
            onclik.show();
            onclik.getWindow().setAttributes(params);
        } else if (this.holder.outer.settingsManager.getSettings().getAdsEnabled() == 1 && media1.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(this.holder.outer.authManager) == 0) {
            FeaturedAdapter.MediaDetailsHolder.loadAdAndPlay(media1, "serie", this.holder);
        } else if (this.holder.outer.settingsManager.getSettings().getAdsEnabled() == 0 && media1.getPremium() == 0) {
            this.holder.openStream(media1);
        } else if (com.applovin.impl.sdk.ad.r_2.b(this.holder.outer.authManager) == 1 && media1.getPremium() == 0) {
            this.holder.openStream(media1);
        } else {
            // All remaining cases land here, for example premium media when r_2.b is not 1 and the
            // web view setting is off.
            DialogUtils.showPremiumDialog(this.holder.outer.context);
        }
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        LogFacade.logger.log(String.valueOf(th), new Object[0]);
        Toast.makeText(this.holder.outer.context, "Could not load media details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
