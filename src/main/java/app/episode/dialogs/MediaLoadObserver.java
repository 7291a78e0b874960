/*
 * RxJava observer that receives a loaded Media and decides how to open it, based on app settings,
 * the media's premium flag and ad state. External-links mode opens the media's external link
 * unless the wifi_check branch shows a Wi-Fi dialog. Streams mode and the fallback videos mode
 * both need a non-empty list; they then play, offer a stream option or show an unavailable dialog.
 * The subscribe, error and completion callbacks are empty, so only onNext acts.
 */
package app.episode.dialogs;

import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import app.payment2.ViewUtils;

public final class MediaLoadObserver implements io.reactivex.rxjava3.core.Observer {
    public final ProfileAdapter.ProfileViewHolder holder;

    public MediaLoadObserver(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object obj) {
        final Media m = (Media) obj;
        ProfileAdapter.ProfileViewHolder top = holder;

        // Setting flags are compared only with 1, so the checks go in order: external links first,
        // then streams, then videos.
        if (top.outer.appSettings.getSettings().getExternalLinks() == 1) {
            if (top.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNetworkAvailable(top.outer.context)) {
                DialogUtils.wifiNotAvailable(top.outer.context);
            } else {
                // Passes title, cover path, settings and trailer URL along with the external link.
                ViewUtils.openExternalLink(top.outer.context, m.getExternalLink(), m.getTitle(),
                        m.getCoverPath(), top.outer.appSettings, m.getTrailerUrl());
            }
        } else if (top.outer.appSettings.getSettings().getUseStreams() == 1) {
            if (m.getStreams() != null && !m.getStreams().isEmpty()) {
                // The first matching branch wins. Premium 1 with r_2.b(adState) equal to 1 shows
                // the interstitial and plays. Premium other than 1, with rewarded unlock 1 and
                // r_2.b equal to 0, gets the stream option. Premium 0 plays when rewarded unlock
                // is 0 or r_2.b is 1. Anything else, for example premium 1 with r_2.b 0, gets the
                // rewarded-not-available dialog.
                if (m.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 1) {
                    top.outer.interstitial.show();
                    top.playMedia(m);
                } else if (top.outer.appSettings.getSettings().getRewardedUnlock() == 1 && m.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 0) {
                    ProfileAdapter.ProfileViewHolder.openStreamOption(m, "streaming", top);

                } else if (top.outer.appSettings.getSettings().getRewardedUnlock() == 0 && m.getPremium() == 0) {
                    top.playMedia(m);
                } else if (com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 1 && m.getPremium() == 0) {
                    top.playMedia(m);
                } else{
                    DialogUtils.rewardedNotAvailable(top.outer.context);
                }
            } else {
                DialogUtils.movielinkNotAvailable(top.outer.context);
            }
        } else if (m.getVideos() != null && !m.getVideos().isEmpty()) {
                // Videos mode repeats the streams-mode decision chain; only the emptiness check
                // uses getVideos() instead of getStreams().
                if (m.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 1) {
                top.outer.interstitial.show();
                top.playMedia(m);
            } else if (top.outer.appSettings.getSettings().getRewardedUnlock() == 1 && m.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 0) {
                ProfileAdapter.ProfileViewHolder.openStreamOption(m, "streaming", top);
            } else if (top.outer.appSettings.getSettings().getRewardedUnlock() == 0 && m.getPremium() == 0) {
                top.playMedia(m);
            } else if (com.applovin.impl.sdk.ad.r_2.b(top.outer.adState) == 1 && m.getPremium() == 0) {
                top.playMedia(m);
            } else{
                DialogUtils.rewardedNotAvailable(top.outer.context);
            }
        } else {
                DialogUtils.movielinkNotAvailable(top.outer.context);
        }
    }
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {

    }
    @Override
    public void onError(Throwable th) {

    }
    @Override
    public void onComplete() {

    }
}
