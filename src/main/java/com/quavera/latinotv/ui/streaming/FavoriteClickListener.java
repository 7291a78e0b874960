/*
 * Toggles the current media's favorite state from the streaming details screen, using either the
 * remote favorites API or the local favorites database. The remote path flips activity.inWatchlist
 * and the icon right away and leaves the response to FavoriteRemovedObserver or
 * FavoriteAddedObserver. The local path reads the favorite flag from the DAO, then runs a
 * DatabaseAction or DispatchingHandler built from the view model and activity.stream on the IO
 * scheduler. The icon and a toast show the new state.
 */
package com.quavera.latinotv.ui.streaming;

import android.view.View;
import android.widget.Toast;

import actions.DatabaseAction;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import app.details.DispatchingHandler;

import app.logging.LogFacade;

import mainthread.MainScheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.IoScheduler;

public final class FavoriteClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    
    public FavoriteClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
    
    @Override
    public void onClick(View v) {
        // Signed-in users with online favorites use the remote list, everyone else the local database
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserData().getAccessToken() != null) {
            // On the remote path the add-or-remove choice comes from inWatchlist, not from the
            // database; StreamingStateObserver also sets this flag from the server's status.
            if (activity.inWatchlist) {
                activity.authRepository.requestApi.removeStreamingFromFavorites(media.getId()).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get()).subscribe(new FavoriteRemovedObserver(activity));

                // The flag and icon change before the removal request returns, so the UI shows the
                // new state even if the request later fails.
                activity.inWatchlist = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                activity.authRepository.requestApi.addStreamingToFavorites(media.getId()).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get()).subscribe(new FavoriteAddedObserver(activity, media));

                activity.inWatchlist = true;
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // isStreamFavorite returns its answer on the calling thread, which is the main thread
            // for a click. Integer.parseInt throws NumberFormatException for a non-numeric id:
            // "123" parses, but "abc" fails.
            boolean inFavorites = activity.mediaRepository.favoritesDao.isStreamFavorite(Integer.parseInt(media.getId()));
            if (inFavorites) {
                LogFacade.Logger log0 = LogFacade.LOGGER;
                Object[] args = new Object[0];
                log0.debug("Removed From Watchlist", args);

                StreamingDetailViewModel viewModel = activity.viewModel;
                Stream stream = activity.stream;
                LogFacade.Logger log = LogFacade.LOGGER;
                Object[] args2 = new Object[0];
                log.debug("Serie Removed From Watchlist", args2);
                // The completable has no result callbacks; adding it to viewModel.disposables lets
                // it be disposed with the view model's other subscriptions.
                Disposable completable = new CompletableFromAction(new DatabaseAction(0, viewModel, stream)).subscribeOn(IoScheduler.IO).subscribe();
                viewModel.disposables.add(completable);
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

            } else {
                LogFacade.Logger log0 = LogFacade.LOGGER;
                Object[] args = new Object[0];
                log0.debug("Added To Watchlist", args);
                StreamingDetailViewModel viewModel = activity.viewModel;
                Stream stream = activity.stream;
                LogFacade.Logger log = LogFacade.LOGGER;
                Object[] args2 = new Object[0];
                log.debug("Serie Added To Watchlist", args2);
                // Follows the same pattern as removal, with DispatchingHandler in place of
                // DatabaseAction over the same view model and stream.
                Disposable completable = new CompletableFromAction(new DispatchingHandler(2, viewModel, stream)).subscribeOn(IoScheduler.IO).subscribe();
                viewModel.disposables.add(completable);
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
