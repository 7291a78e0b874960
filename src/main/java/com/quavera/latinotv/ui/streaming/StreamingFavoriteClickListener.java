/*
 * A click handler used by three screens, with the action code choosing the work. Action 0 opens
 * the details activity's media for streaming. Action 1 toggles an anime's favorite state on the
 * anime details screen, either through the remote API or in the local favorites store. Any other
 * action dismisses a Snackbar and sends the movie details user to login. The target is cast
 * according to the action: a Media for 0 and 1, a Snackbar otherwise.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity.FavoriteObserver;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import actions.AddAnimeAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import repository.ReviewRepository;
import repository.MediaRepository;
import schedulers.IoScheduler;
import settings.SettingsManager;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.payment2.ViewUtils;

public final class StreamingFavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;
    /**
     * The Media or the Snackbar this click acts on, depending on action.
     */
    public final Object target;

    public StreamingFavoriteClickListener(AppCompatActivity activity, Object target, int action) {
        this.action = action;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        AppCompatActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                StreamingetailsActivity detailsActivity = (StreamingetailsActivity) activity;
                SettingsManager settingsManager = detailsActivity.settingsManager;
                ViewUtils.openStreamingMedia(detailsActivity, (Media) target, settingsManager, "streaming");
                return;
            }
            case 1: {
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) activity;
                // Remote favorites are used only when the favoriteOnline setting equals 1 and an
                // access token exists; in every other case the local favorites store is used.
                if (animeActivity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && animeActivity.tokenManager.getToken().getAccessToken() != null) {
                    boolean isFavorite = animeActivity.isFavorite;
                    Media media = (Media) target;
                    // isFavorite chooses between remove and add. The flag and the button icon
                    // change right away, without waiting for the request, and FavoriteObserver
                    // receives the message string that fits the chosen call.
                    if (isFavorite) {
                        ReviewRepository repository = animeActivity.accountRepository;
                        String id = media.getId();
                        repository.apiService.removeAnimeFromFavorites(id).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FavoriteObserver(animeActivity, R.string.anime_removed_from_list));
                        animeActivity.isFavorite = false;
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        ReviewRepository repository = animeActivity.accountRepository;
                        String id = media.getId();
                        repository.apiService.addAnimeToFavorites(id).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FavoriteObserver(animeActivity, R.string.anime_added_to_list));
                        animeActivity.isFavorite = true;
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path uses the activity's anime rather than the Media target. Its
                    // id must parse as an integer, or Integer.parseInt throws
                    // NumberFormatException.
                    Animes anime = animeActivity.anime;
                    MediaRepository mediaRepository = animeActivity.mediaRepository;
                    int parseInt = Integer.parseInt(anime.getId());
                    // Here the choice between removal and insertion depends on whether
                    // favoritesDao already holds the id, not on isFavorite.
                    if (mediaRepository.favoritesDao.hasAnime(parseInt)) {
                        String string = animeActivity.getString(R.string.remove_watch_list);
                        Logger.Tree logger = Logger.forest;
                        logger.log(string);
                        AnimeViewModel viewModel = animeActivity.animeViewModel;
                        logger.log("Anime Removed From Watchlist");
                        RemoveAnimeAction removeAction = new RemoveAnimeAction(viewModel, anime);
                        // The removal runs on the IO scheduler, and its Disposable is kept in the
                        // view model's composite disposable instead of being dropped.
                        Disposable handle = new CompletableFromAction(removeAction).subscribeOn(IoScheduler.io).subscribe();
                        viewModel.compositeDisposable.add(handle);
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(animeActivity, animeActivity.getString(R.string.removed_mylist) + anime.getName(), Toast.LENGTH_SHORT)
                                .show();
                        // Of the two local branches, only removal notifies watchlistTracker.
                        animeActivity.watchlistTracker.onRemoved(anime);
                    } else {
                        String string = animeActivity.getString(R.string.remove_watch_list);
                        Logger.Tree logger = Logger.forest;
                        logger.log(string);
                        AnimeViewModel viewModel = animeActivity.animeViewModel;
                        logger.log("Anime Added To Watchlist");
                        AddAnimeAction addAction = new AddAnimeAction(viewModel, anime);
                        // Insertion follows the same pattern as removal: an AddAnimeAction runs on
                        // the IO scheduler and its Disposable joins the same composite.
                        Disposable handle = new CompletableFromAction(addAction).subscribeOn(IoScheduler.io).subscribe();
                        viewModel.compositeDisposable.add(handle);
                        animeActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(animeActivity, animeActivity.getString(R.string.added_mylist) + anime.getName(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                return;
            }
            default: {
                // In the default action the target Snackbar is dismissed first, then LoginActivity
                // is started and the movie screen is finished.
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                ((Snackbar) target).dismiss();
                movieActivity.startActivity(new Intent(movieActivity, LoginActivity.class));
                movieActivity.finish();
                return;
            }
        }
    }
}
