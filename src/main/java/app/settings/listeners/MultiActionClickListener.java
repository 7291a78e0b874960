/*
 * Runs one of five click actions, chosen by the mode fixed at construction, and casts target and
 * data to the types that branch expects. Mode 0 opens a cancel-subscription confirmation dialog.
 * Mode 1 switches the app locale and recreates the activity. Mode 2 decides whether a history item
 * plays directly, behind a web-view ad, behind a watch-ads prompt, or not at all, and mode 3 shows
 * genre movies. Any other mode toggles a title on the watch list, online or in the local database.
 * A mode paired with the wrong target or data type fails with ClassCastException when clicked.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel;

import app.ads2.DismissDialogListener;
import app.ads2.HistoryPresenter;
import app.ads2.WebViewAdCountdownTimer;
import clicks.CloseDialogListener;
import app.handlers2.EpisodeClickListener;
import app.handlers2.ReportClickListener;
import app.home.HomeFragment2;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;
import firstlaunch.LanguageAdapter;
import app.viewmodel.sources.AnimeSourceFactory;
import app.watchads.WatchAdsClickListener;

import java.util.Locale;

import logging.Logger;

import mainthread.MainScheduler;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import schedulers.IoScheduler;

/**
 * Handles multiple types of click actions across several screens.
 *
 * <p>The actual action depends on the {@code mode}:</p>
 * <ul>
 *     <li>{@code 0} - subscription cancellation confirmation</li>
 *     <li>{@code 1} - language / locale selection</li>
 *     <li>{@code 2} - history item playback</li>
 *     <li>{@code 3} - genre filter selection on the home screen</li>
 *     <li>any other value - watch-list add / remove toggle</li>
 * </ul>
 *
 * @see HomeFragment2
 * @see MovieDetailsActivity
 *
 * <p>Note: This class implements {@link View.OnClickListener}.</p>
 */
public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action branch to execute.
    public final int mode;
    // Stores the context required by the selected action.
    public final Object target;
    // Stores the payload required by the selected action.
    public final Object data;

    /**
     * Creates a listener for a specific click action.
     *
     * @param mode   the action branch to execute
     * @param target the owning activity or holder
     * @param data   the payload required by the action
     */
    public MultiActionClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns on its own; the default branch simply falls off the end of the
        // switch.
        switch (this.mode) {
            case 0:
                // Here target must be a SettingsAccountObserver and data a UserAuthInfo, which is
                // passed on to the confirm button's listener.
                SettingsAccountObserver helper = (SettingsAccountObserver) target;
                Dialog dialog = new Dialog(helper.activity);
                // copyFrom overwrites the new params with the window's current attributes, so only
                // the width and height set afterwards differ from what the window already had.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_confirm_cancel_subscription, true), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The confirm button gets the helper, the user info and this dialog through
                // EpisodeClickListener mode 1, so that action has the dialog it was opened from.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new EpisodeClickListener(helper, (UserAuthInfo)data, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
                dialog.show();
                // The WRAP_CONTENT size is pushed to the window only after show().
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                LanguageAdapter.LanguageViewHolder languageHolder = (LanguageAdapter.LanguageViewHolder)target;
                String language = (String) this.data;
                Locale locale;
                // Region-tagged codes map to language plus country, and bare "fa" and "fr" also
                // get IR and FR. For example "pt-rBR" gives new Locale("pt", "BR"), while "de"
                // reaches the default and gives the language-only Locale("de").
                switch (language) {
                    case "es-rMX":
                        locale = new Locale("es", "MX");
                        break;
                    case "pt-rBR":
                        locale = new Locale("pt", "BR");
                        break;
                    case "fa":
                    case "fa-IR":
                        locale = new Locale("fa", "IR");
                        break;
                    case "fr":
                    case "fr-FR":
                        locale = new Locale("fr", "FR");
                        break;
                    case "fr-CA":
                        locale = new Locale("fr", "CA");
                        break;
                    default:
                        locale = new Locale(language);
                        break;
                }
                // setDefault changes the process-wide default locale, and updateConfiguration puts
                // the same locale into the activity's Resources so strings resolve in the new
                // language after recreate().
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.setLocale(locale);
                LanguageAdapter adapter = languageHolder.adapter;
                Resources resources = adapter.activity.getResources();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                adapter.activity.recreate();
                // The raw code, such as "es-rMX", is what gets stored under selectedLanguage, not
                // the mapped Locale.
                adapter.editor.putString("selectedLanguage", language).apply();
                return;
            case 2:
                HistoryPresenter.HistoryHolder historyHolder = (HistoryPresenter.HistoryHolder)target;
                HistoryPresenter historyPresenter = historyHolder.owner;
                // When getStreamDisabled() is 1 the click does nothing at all.
                if (historyPresenter.settingsManager.getSettings().getStreamDisabled() != 1) {
                    // If login is required and the user has no access token, only a toast is shown
                    // and nothing plays.
                    if (historyPresenter.settingsManager.getSettings().getLoginRequired() == 1 && historyPresenter.authManager.getUser().getAccessToken() == null) {
                        Toast.makeText(historyPresenter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        History history = (History) data;
                        // The branches are tried in order and the first match wins. A premium item
                        // with r_2.b returning 1 plays at once. Next come web-view ads, then the
                        // watch-ads prompt, then free items playing directly, and finally the
                        // premium dialog.
                        if (history.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(historyPresenter.subscriptionManager) == 1) {
                            historyPresenter.authManager.getUser();
                            historyHolder.playHistory(history);
                        } else if (historyPresenter.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
                            Dialog dialog2 = Dialogs.create(historyPresenter.context, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false);
                            WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(dialog2.getWindow(), Color.TRANSPARENT);
                            layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // start() returns the timer itself, which the presenter keeps in
                            // countDownTimer.
                            WebViewAdCountdownTimer webViewAdCountdownTimer = new WebViewAdCountdownTimer(dialog2, history, historyHolder);
                            historyPresenter.countDownTimer = webViewAdCountdownTimer.start();
                            dialog2.show();
                            dialog2.getWindow().setAttributes(layoutParams);
                        } else if (historyPresenter.settingsManager.getSettings().getWatchAdsToPlay() == 1 && history.getPremium() != 1
                                && com.applovin.impl.sdk.ad.r_2.b(historyPresenter.subscriptionManager) == 0) {
                            // This is reached only when web ads are off, watchAdsToPlay is 1, the
                            // item is not premium and r_2.b returns 0. The listener is cast to
                            // HomeFragment2 and its pending auto-scroll callbacks are removed
                            // while the prompt is open.
                            HomeFragment2 homeFragment = (HomeFragment2) historyPresenter.listener;
                            if (homeFragment.autoScrollHandler != null) homeFragment.autoScrollHandler.removeCallbacks(homeFragment.autoScrollRunnable);
                            Dialog dialog3 = new Dialog(historyPresenter.context);
                            dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog3.setContentView(R.layout.dialog_subscribe);
                            // setCancelable(false) stops back presses and outside taps from
                            // dismissing the prompt.
                            dialog3.setCancelable(false);
                            WindowManager.LayoutParams subscribeParams = Dialogs.newLayoutParams(dialog3.getWindow(), Color.TRANSPARENT);
                            subscribeParams.copyFrom(dialog3.getWindow().getAttributes());
                            subscribeParams.gravity = Gravity.BOTTOM;
                            subscribeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            subscribeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // Both the watch-ads and go-pro listeners receive the holder and
                            // dialog3, and each is used in its mode 1.
                            dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(historyHolder, history, dialog3, 1));
                            dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new ReportClickListener(1, historyHolder, dialog3));
                            dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog3, 0));
                            dialog3.show();
                            dialog3.getWindow().setAttributes(subscribeParams);
                        } else if (historyPresenter.settingsManager.getSettings().getWatchAdsToPlay() == 0 && history.getPremium() == 0) {
                            // With watch-ads off, a free item (premium 0) plays directly. For
                            // example, premium 0 with watchAdsToPlay 0 lands here once web ads are
                            // off.
                            historyHolder.playHistory(history);
                        } else if (com.applovin.impl.sdk.ad.r_2.b(historyPresenter.subscriptionManager) == 1 && history.getPremium() == 0) {
                            // A free item also plays when r_2.b returns 1, even if watchAdsToPlay
                            // is 1.
                            historyHolder.playHistory(history);
                        } else {
                            // Every remaining case ends here. For example, a premium item with
                            // r_2.b not returning 1 and web ads off skips the three branches
                            // above, because each needs a non-premium item.
                            DialogUtils.showPremiumDialog(historyPresenter.context);
                        }
                    }
                }
                return;
            case 3:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // switchMap re-queries through AnimeSourceFactory mode 1 each time titleLiveData
                // emits, but only while the result is observed. showGenreMovies gets the genre
                // name from data together with that derived LiveData.
                LiveData genreQuery = Transformations.switchMap(homeFragment2.titleLiveData, new AnimeSourceFactory(homeFragment2, 1));
                homeFragment2.showGenreMovies((String) this.data, genreQuery);
                return;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // The online watch list is used only when getFavoriteOnline() is 1 and the user
                // holds an access token; otherwise the local favorites table decides.
                if (movieDetailsActivity.settings.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.configStore.getUser().getAccessToken() != null) {
                    // isSessionFlag records whether the title is taken to be in the online watch
                    // list. Each click flips it and the icon at once, before the request finishes,
                    // and the server's reply goes to the observer.
                    if (movieDetailsActivity.isSessionFlag) {
                        // The request runs on the IO scheduler, and its result is delivered on the
                        // main thread.
                        movieDetailsActivity.ticketStore.apiService.removeMovieFromFavorites(((Media) data).getId()).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new MovieDetailsActivity.WatchlistRemoveObserver(movieDetailsActivity));
                        movieDetailsActivity.isSessionFlag = false;
                        movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    movieDetailsActivity.ticketStore.apiService.addMovieToFavorites(((Media) data).getId()).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new MovieDetailsActivity.WatchlistAddObserver(movieDetailsActivity, (Media) data));
                    movieDetailsActivity.isSessionFlag = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // The local path parses the media id as an int, so a non-numeric id throws
                // NumberFormatException here.
                if (movieDetailsActivity.movieRepository.favoritesDao.isFavorite(Integer.parseInt(((Media) data).getId()))) {
                    Object[] args = new Object[0];
                    Logger.INSTANCE.log("Removed From Watchlist", args);
                    movieDetailsActivity.movieDetailViewModel.removeFavorite((Media) data);
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    // The toast text is the localized prefix joined directly to the title, with no
                    // separator added.
                    ViewUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + ((Media) data).getTitle());
                    return;
                }
                Object[] args = new Object[0];
                Logger.INSTANCE.log("Added To Watchlist", args);
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                Logger.INSTANCE.log("Movie Added To Watchlist");
                // The insert is built as a b_2 action from the code 3, the view model and the
                // media, then run by CompletableFromAction.
                com.appodeal.ads.adapters.meta.b_2 insertAction = new com.appodeal.ads.adapters.meta.b_2(3, movieDetailViewModel, (Media) data);
                // subscribe() with no callbacks does not wait for the insert, so the icon and
                // message below update at once. The disposable is kept in the view model's
                // disposables.
                io.reactivex.rxjava3.disposables.Disposable disposable = new CompletableFromAction(insertAction).subscribeOn(IoScheduler.INSTANCE).subscribe();
                movieDetailViewModel.disposables.add(disposable);
                movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                ViewUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + ((Media) data).getTitle());
        }
    }
}
