/*
 * Routes clicks from several screens by an integer kind. Kind 0 decides whether an episode plays
 * now, needs a rewarded ad, or needs a premium upgrade. Kind 1 toggles a series as a favorite,
 * either on the server when watchlist mode is 1 and a session token exists, or in the local
 * watchlist otherwise. Kind 2 hands the click to m8_2.a. Any other kind closes a profile dialog,
 * first asking the home fragment to schedule its auto-scroll when email-verify mode is 1. target
 * and data are cast per kind, so a mismatched pair throws at click time.
 */
package app.handlers2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.details.ActionClickListener2;
import app.episode.dialogs.ProfileAdapter;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import com.applovin.impl.sdk.ad.r_2;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;
import com.quavera.latinotv.util.Dialogs;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import app.home.HomeCallback;
import app.home.HomeFragment2;
import io.sentry.u0_2;
import logging.Logger;
import repository.AdManager;
import schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class DetailsActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. Values other than 0, 1 and 2 all reach the profile-dialog branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DetailsActionClickListener(final int kind, final Object target, final Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                final LatestEpisodes latestEpisode = (LatestEpisodes) data;
                // A null or empty episode list means there is nothing to play, so the no-stream
                // dialog is shown and none of the access checks below run.
                if (latestEpisode.getEpisodeList() == null || latestEpisode.getEpisodeList().isEmpty()) {
                    DialogUtils.showAboutNoStreamDialog(activity);
                } else if (latestEpisode.getAccessLevel() == 1
                        && r_2.b(activity.context) == 1) {
                    // The checks run in order and the first match wins. Access level 1 plays
                    // directly when r_2.b reports 1 for the context, and the ad controller is
                    // stopped before playback starts.
                    activity.adController.stop();
                    activity.startEpisodePlayback(latestEpisode);
                } else if (activity.settings.getPrefs().getAdMode() == 1
                        && latestEpisode.getAccessLevel() != 1
                        && r_2.b(activity.context) == 0) {
                    // Ad mode 1, an access level other than 1 and r_2.b equal to 0 put playback
                    // behind a non-cancelable dialog offering a rewarded ad
                    // (RewardedAdClickListener kind 0), going pro, or closing.
                    final Dialog watch = new Dialog(activity);
                    watch.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    watch.setContentView(R.layout.watch_to_unlock);
                    watch.setCancelable(false);
                    // The params come from Dialogs.newLayoutParams, are then overwritten by the
                    // window's current attributes, and only after that get wrap-content width and
                    // height.
                    final WindowManager.LayoutParams lpw = Dialogs.newLayoutParams(watch.getWindow(), Color.TRANSPARENT);
                    lpw.copyFrom(watch.getWindow().getAttributes());
                    lpw.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lpw.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    watch.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener(activity, latestEpisode, watch, 0));
                    watch.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ActionClickListener2(1, activity, watch));
                    watch.findViewById(R.id.bt_close)
                            .setOnClickListener(new EpisodeDialogDismissListener(watch, 0));
                    // The sizes are applied to the window only after show().
                    watch.show();
                    watch.getWindow().setAttributes(lpw);
                } else if (activity.settings.getPrefs().getAdMode() == 0
                        && latestEpisode.getAccessLevel() == 0) {
                    // Access level 0 plays without an ad when ad mode is 0, or when r_2.b returns
                    // 1.
                    activity.startEpisodePlayback(latestEpisode);
                } else if (r_2.b(activity.context) == 1
                        && latestEpisode.getAccessLevel() == 0) {
                    activity.startEpisodePlayback(latestEpisode);
                } else {
                    // Anything left over gets the premium dialog. For example, access level 1 with
                    // r_2.b returning 0 and ad mode 0 fails every earlier check and lands here.
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            }

            case 1: {
                final SerieDetailsActivity activity = (SerieDetailsActivity) target;
                // Server-side favorites are used only when watchlist mode is 1 and a session token
                // is present. Otherwise the local watchlist is changed.
                if (activity.settings.getPrefs().getWatchlistMode() == 1
                        && activity.sessionManager.getPrefs().getSessionToken() != null) {
                    final Media serie = (Media) data;
                    // isFavorite and the icon change right after subscribing, without waiting for
                    // the request, so the screen shows the new state while the call is still in
                    // flight.
                    if (activity.isFavorite) {
                        activity.reviewRepository.api
                                .removeSeriesFromFavorites(serie.getId())
                                .subscribeOn(IoScheduler.scheduler)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new WatchlistAddObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.reviewRepository.api
                                .addSeriesToFavorites(serie.getId())
                                .subscribeOn(IoScheduler.scheduler)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new WatchlistRemoveObserver(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    final Series series = activity.series;
                    final AdManager adsManager = activity.adManager;
                    // Membership is checked by the numeric series id. Integer.parseInt throws
                    // NumberFormatException if the id is not a decimal integer.
                    final boolean watchlistExists = adsManager.watchlist.contains(
                            Integer.parseInt(series.getId())
                    );
                    final Object[] eventParams = new Object[0];
                    if (watchlistExists) {
                        Logger.sink.logEvent("Removed From Watchlist", eventParams);
                        activity.viewModel.removeFromWatchlist(series);
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        ViewUtils.showToast(activity.getApplicationContext(),
                                "Removed: " + series.getName());
                    } else {
                        Logger.sink.logEvent("Added To Watchlist", eventParams);
                        final SerieDetailViewModel viewModel = activity.viewModel;
                        Logger.sink.logEvent("Serie Added To Watchlist");
                        // store the series in the background and keep the handle with the view model
                        final u0_2 addAction = new u0_2(viewModel, series);
                        // The no-argument subscribe() does not observe the result, so the icon and
                        // toast below update without waiting for the write.
                        final Disposable handle = new CompletableFromAction(addAction).subscribeOn(IoScheduler.scheduler).subscribe();
                        viewModel.disposables.add(handle);
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        ViewUtils.showToast(activity.getApplicationContext(),
                                "Added: " + series.getName());
                    }
                }
                break;
            }

            case 2: {
                final m8_2 feedItem = (m8_2) target;
                final a8_2 inMobiRef = (a8_2) data;
                // Kind 2 only forwards the feed item, the reference and the clicked view to
                // m8_2.a.
                m8_2.a(feedItem, inMobiRef, view);
                break;
            }

            default: {
                final ProfileAdapter.ProfileViewHolder profileHolder =
                        (ProfileAdapter.ProfileViewHolder) target;
                // The auto-scroll request needs email-verify mode 1 and a non-null listener, and
                // the listener is cast to HomeFragment2. The dialog is dismissed either way.
                if (profileHolder.adapter.userState.getPrefs().getEmailVerifyMode() == 1) {
                    final HomeCallback ph = profileHolder.adapter.listener;
                    if (ph != null) {
                        ((HomeFragment2) ph).scheduleAutoScroll();
                    }
                }
                final Dialog innerDialog = (Dialog) data;
                innerDialog.dismiss();
                break;
            }
        }
    }
}
