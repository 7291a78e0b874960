/*
 * Handles taps on media and episode rows by branching on kind. Kind 0 chooses between direct play,
 * an interstitial and a premium dialog. Kind 1 checks login and availability before a latest
 * episode plays, and can put it behind an unlock or subscribe dialog. Kind 2 finishes the current
 * activity and opens the details screen for the media type. Every other kind runs a movie details
 * screen's download checks. Each branch casts target and payload to its own types, so all three
 * must be set together. Several branches compare r_2.b's result with 0 or 1 alongside the media's
 * flags.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quavera.latinotv.util.Dialogs;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import app.details.MovieCountdownTimer;
import app.episode.dialogs.EpisodeCountdownTimer;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.SettingsClickListener;
import app.handlers2.DismissClickListener;
import app.payment2.DialogUtils;
import ui.actions.RewardedAdClickListener;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Open tap handler used by episode/movie rows; dispatches per-kind
 * navigation or ad gating depending on which view owns the instance.
 */
public final class MediaClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Only 0, 1 and 2 have their own case, so every other value, 3
     * included, runs the download branch.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type its branch expects. A wrong pairing with kind fails with
     * ClassCastException at tap time, not when the listener is built.
     */
    public final Object target;
    public final Parcelable payload;

    /**
     * Builds the kind 2 listener. context must be an Activity, since that branch casts it and
     * calls finish().
     */
    public MediaClickListener(Context context, Media media) {
        this.kind = 2;
        this.payload = media;
        this.target = context;
    }

    public MediaClickListener(Object target, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // target = InterstitialFlow, payload = Media
                FacebookAdsManager.InterstitialFlow flow = (FacebookAdsManager.InterstitialFlow) target;
                FacebookAdsManager owner = flow.owner;
                // Flow mode 1 checks getStreamLink() and the premium ads flag. Any other mode
                // checks getServerLinks() and the stream ads flag, with the same order of cases.
                boolean isMobile = owner.settings.getValues().getFlowMode() == 1;
                Media media = (Media) payload;
                AdConfig2 configStore = owner.adConfig;
                Context context = owner.context;
                AppSettings settings = owner.settings;
                ApiConfig apiConfig = owner.apiConfig;
                if (isMobile) {
                    // A null link and an empty link both count as missing.
                    boolean hasStreamLink =
                            media.getStreamLink() != null && !media.getStreamLink().isEmpty();
                    if (!hasStreamLink) {
                        DialogUtils.showAboutNoStreamDialog(context);
                    } else if (media.getAdFlag() == 1
                            && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                        // Only this case records an ad view before playing; the later direct-play
                        // cases do not.
                        configStore.recordAdView();
                        FacebookAdsManager.playMedia(owner, media);
                    } else if (settings.getValues().getPremiumAdsFlag() == 1
                            && media.getAdFlag() != 1
                            && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 0) {
                        // Worked example: ad flag 0, premium ads flag 1 and r_2.b returning 0
                        // reach this case, so the flow loads an ad for the media instead of
                        // playing it.
                        flow.loadAndShowAd(media);
                    } else if (settings.getValues().getPremiumAdsFlag() == 0
                            && media.getAdFlag() == 0) {
                        FacebookAdsManager.playMedia(owner, media);
                    } else if (com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1
                            && media.getAdFlag() == 0) {
                        // Reached with ad flag 0 when r_2.b returns 1 and the premium ads flag is
                        // 1. Such media plays with no ad and no recordAdView.
                        FacebookAdsManager.playMedia(owner, media);
                    } else {
                        // Worked example: ad flag 1 with r_2.b returning 0 fails every case above,
                        // so the premium dialog opens.
                        DialogUtils.showPremiumDialog(context);
                    }
                } else {
                    // getServerLinks() is read without a null check, so this mode needs a non-null
                    // list on every Media.
                    boolean hasServerLinks = !media.getServerLinks().isEmpty();
                    if (!hasServerLinks) {
                        DialogUtils.showAboutNoStreamDialog(context);
                    } else if (media.getAdFlag() == 1
                            && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1) {
                        configStore.recordAdView();
                        FacebookAdsManager.playMedia(owner, media);
                    } else if (settings.getValues().getStreamAdsFlag() == 1
                            && media.getAdFlag() != 1
                            && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 0) {
                        flow.loadAndShowAd(media);
                    } else if (settings.getValues().getStreamAdsFlag() == 0
                            && media.getAdFlag() == 0) {
                        FacebookAdsManager.playMedia(owner, media);
                    } else if (com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 1
                            && media.getAdFlag() == 0) {
                        FacebookAdsManager.playMedia(owner, media);
                    } else {
                        DialogUtils.showPremiumDialog(context);
                    }
                }
                break;
            }
            case 1: { // target = SearchViewHolder, payload = LatestEpisodes
                LatestEpisodeAdapter.SearchViewHolder holder =
                        (LatestEpisodeAdapter.SearchViewHolder) target;
                LatestEpisodeAdapter adapter = holder.adapter;
                // When getStreamEnabled() returns 1, the tap ends here with no message or action.
                if (adapter.settings.getValues().getStreamEnabled() == 1) {
                    break;
                }
                // Login is checked before any episode data, so a logged-out user sees only this
                // toast.
                if (adapter.settings.getValues().isLoginRequired() == 1
                        && adapter.sessionManager.getSession().getUser() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    break;
                }
                LatestEpisodes episode = (LatestEpisodes) payload;
                // Any value other than 1, not just 0, counts as unavailable.
                if (episode.getStreamAvailable() != 1) {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else if (episode.getServerLinks().isEmpty()) {
                    DialogUtils.showAboutNoStreamDialog(adapter.context);
                } else if (episode.getPremiumFlag() == 1
                        && com.applovin.impl.sdk.ad.r_2.b(adapter.apiConfig) == 1) {
                    // A premium episode plays at once, with no dialog, when r_2.b returns 1.
                    adapter.sessionManager.getSession();
                    holder.playLatestEpisode(episode);
                } else if (adapter.settings.getValues().getUnlockDialogEnabled() == 1) {
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams lp = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false), Color.TRANSPARENT);
                    // copyFrom overwrites lp with the window's current attributes, so gravity,
                    // width and height must be set after it or they would be replaced.
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The started timer is kept on the adapter's single countDownTimer field, so a
                    // later tap replaces the reference.
                    adapter.countDownTimer = new EpisodeCountdownTimer(holder, dialog, episode).start();
                    dialog.show();
                    // The edited params are applied once the dialog is showing.
                    dialog.getWindow().setAttributes(lp);
                } else if (adapter.settings.getValues().getPremiumAdsFlag() == 1
                        && episode.getPremiumFlag() != 1
                        && com.applovin.impl.sdk.ad.r_2.b(adapter.apiConfig) == 0) {
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams lp = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), Color.TRANSPARENT);
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The three buttons are looked up by id in dialog_subscribe. If the layout
                    // lacks one of these ids, findViewById returns null and setting the listener
                    // throws.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(holder, episode, dialog, 1));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(holder, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (adapter.settings.getValues().getPremiumAdsFlag() == 0
                        && episode.getPremiumFlag() == 0) {
                    // Premium flag 0 with premium ads flag 0 plays directly.
                    holder.playLatestEpisode(episode);
                } else if (com.applovin.impl.sdk.ad.r_2.b(adapter.apiConfig) == 1
                        && episode.getPremiumFlag() == 0) {
                    holder.playLatestEpisode(episode);
                } else {
                    // Worked example: premium flag 1, r_2.b returning 0 and the unlock dialog off
                    // fail every case above.
                    DialogUtils.showPremiumDialog(adapter.context);
                }
                break;
            }
            case 2: { // target = Context, payload = Media; opens the details screen for the media type
                Media movie = (Media) payload;
                // Type strings are compared exactly, case included. A type other than movie, anime
                // or serie leaves the activity open and starts nothing.
                boolean isMovie = "movie".equals(movie.getType());
                Context context = (Context) target;
                if (isMovie) {
                    ((Activity) context).finish();
                    // The current activity has already been finished at this point, so it is not
                    // left on the back stack under the details screen.
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    // All three details screens receive the Media under the key movie.
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("anime".equals(movie.getType())) {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if ("serie".equals(movie.getType())) {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            }
            default: { // target = MovieDetailsActivity, payload = Media; download request
                MovieDetailsActivity act = (MovieDetailsActivity) target;
                // Downloads turned off in settings block every media before its own flags are
                // read.
                if (act.settings.getValues().getDownloadsEnabled() == 0) {
                    DialogUtils.showAboutNoDownloadDialog(act, act.getString(R.string.download_disabled));
                } else {
                    Media media = (Media) payload;
                    // Downloadable 0 shows a toast; any other value continues.
                    if (media.getDownloadable() == 0) {
                        Toast.makeText(act, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    } else if (act.settings.getValues().getDownloadMode() == 1) {
                        if (media.getDownloadLinks() == null || media.getDownloadLinks().isEmpty()) {
                            DialogUtils.showAboutNoDownloadDialog(act, act.getString(R.string.about_no_stream_download));
                        } else {
                            // Policy names must match exactly, including the spelling PremuimOnly.
                            // An unknown policy does nothing.
                            String policy = act.settings.getValues().getDownloadPolicy();
                            if ("Free".equals(policy)) {
                                act.showDownloadsDialog(media);
                            } else if ("PremuimOnly".equals(policy)) {
                                // Both cases need r_2.b on the user session to return 1 and differ
                                // only in the premium flag. So a premium flag other than 0 or 1
                                // falls to the premium dialog.
                                if (media.getPremiumFlag() == 1
                                        && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                    act.configStore.recordAdView();
                                    act.showDownloadsDialog(media);
                                } else if (media.getPremiumFlag() == 0
                                        && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                    act.configStore.recordAdView();
                                    act.showDownloadsDialog(media);
                                } else {
                                    DialogUtils.showPremiumDialog(act);
                                }
                            } else if ("WithAdsUnlock".equals(policy)) {
                                if (media.getPremiumFlag() == 1
                                        && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                    act.configStore.recordAdView();
                                    act.showDownloadsDialog(media);
                                } else if (media.getPremiumFlag() == 0
                                        && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                    act.configStore.recordAdView();
                                    act.showDownloadsDialog(media);
                                } else if (act.settings.getValues().getUnlockDialogEnabled() == 1) {
                                    Dialog dialog = new Dialog(act);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.episode_webview);
                                    // A non-cancelable dialog ignores the back key and outside
                                    // taps, so it closes only through code.
                                    dialog.setCancelable(false);
                                    WindowManager.LayoutParams lp = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                                    lp.copyFrom(dialog.getWindow().getAttributes());
                                    lp.gravity = Gravity.BOTTOM;
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    // The started timer is stored on the activity's
                                    // countDownTimer.
                                    act.countDownTimer = new MovieCountdownTimer(act, dialog, media).start();
                                    dialog.show();
                                    dialog.getWindow().setAttributes(lp);
                                } else {
                                    act.showSubscribeDialog(media, false);
                                }
                            }
                        }
                    } else if (media.getStreamLink() == null || media.getStreamLink().isEmpty()) {
                        // A null stream link and an empty one both count as nothing to download.
                        DialogUtils.showAboutNoDownloadDialog(act, act.getString(R.string.about_no_stream_download));
                    } else {
                        String policy = act.settings.getValues().getDownloadPolicy();
                        if ("Free".equals(policy)) {
                            act.showDownloadsDialog(media);
                        } else if ("PremuimOnly".equals(policy)) {
                            if (media.getPremiumFlag() == 1
                                    && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                act.configStore.recordAdView();
                                act.showDownloadsDialog(media);
                            } else if (media.getPremiumFlag() == 0
                                    && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                act.configStore.recordAdView();
                                act.showDownloadsDialog(media);
                            } else {
                                DialogUtils.showPremiumDialog(act);
                            }
                        } else if ("WithAdsUnlock".equals(policy)) {
                            if (media.getPremiumFlag() == 1
                                    && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                act.configStore.recordAdView();
                                act.showDownloadsDialog(media);
                            } else if (media.getPremiumFlag() == 0
                                    && com.applovin.impl.sdk.ad.r_2.b(act.userSession) == 1) {
                                act.configStore.recordAdView();
                                act.showDownloadsDialog(media);
                            } else {
                                // On this path, WithAdsUnlock shows the subscribe dialog whenever
                                // r_2.b does not return 1, since the unlock dialog setting is
                                // never read here.
                                act.showSubscribeDialog(media, false);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
