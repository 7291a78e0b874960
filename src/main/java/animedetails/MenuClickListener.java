/*
 * Dispatches a click by kind, with target and extra cast in each branch. Kind 0 shares an anime's
 * media using the activity's settings. Kind 1 clears the home screen's watch history, runs a
 * repository action on the IO scheduler, shows a confirmation and dismisses the dialog passed as
 * extra. Any other kind opens a stream item on a video provider, depending on a value read from
 * its API config and on the premium-only setting.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.MoviesListViewModel;

import app.payment2.ViewUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import app.home.HomeFragment2;
import items.StreamItem;
import app.logging.LogFacade;
import player.VideoProvider;
import repository.AdManager;
import schedulers.IoScheduler;
import settings.ApiConfig;
import settings.AppSettings;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MenuClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;

        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                AppSettings appSettings = animeDetailsActivity.settingsManager;
                Media movie = (Media) obj;
                String type_a = "anime";
                ViewUtils.shareMedia(animeDetailsActivity, movie, appSettings, type_a);
                break;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                homeFragment2.moviesViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment2.moviesViewModel;
                moviesListViewModel.getClass();
                LogFacade.instance.debug("Resume has been cleared...", new Object[0]);
                AdManager adManager = moviesListViewModel.repository;
                // requireNonNull makes a missing repository fail here, on the click, instead of
                // later on the IO thread.
                Objects.requireNonNull(adManager);
                com.applovin.impl.mediation.q_2 clearAction = new com.applovin.impl.mediation.q_2(adManager, 6);
                CompletableFromAction actionTask = new CompletableFromAction(clearAction);
                // The action runs on IoScheduler.scheduler and its Disposable is kept in the view
                // model's disposables; the completion is not observed, so the confirmation below
                // shows without waiting for it.
                Disposable requester = actionTask.subscribeOn(IoScheduler.scheduler).subscribe();
                moviesListViewModel.disposables.add(requester);
                ViewUtils.showMessage(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.history_cleared));
                ((Dialog) obj).dismiss();
                break;
            default:
                VideoProvider videoProvider = (VideoProvider) obj2;
                ApiConfig apiConfig = videoProvider.apiConfig;
                int status = com.applovin.impl.sdk.ad.r_2.b(apiConfig);
                StreamItem streamItem = (StreamItem) obj;
                // A value of 1 resets the playback tracker before the item is opened.
                if (status == 1) {
                    videoProvider.playbackTracker.reset();
                    videoProvider.openItem(streamItem);
                } else {
                    AppSettings providerSettings = videoProvider.appSettings;
                    // The three-part condition reduces to premiumOnly 0 and a config value of 0:
                    // premiumOnly 0 with value 0 opens the item, while premiumOnly 1, or any value
                    // other than 0 and 1, leaves the click with no effect.
                    if ((providerSettings.getSettings().getPremiumOnly() != 1 || com.applovin.impl.sdk.ad.r_2.b(apiConfig) != 0)
                            && providerSettings.getSettings().getPremiumOnly() == 0
                            && com.applovin.impl.sdk.ad.r_2.b(apiConfig) == 0) {
                        videoProvider.openItem(streamItem);
                    }
                }
                break;
        }
    }
}
