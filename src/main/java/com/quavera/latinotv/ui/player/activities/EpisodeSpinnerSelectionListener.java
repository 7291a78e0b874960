/*
 * Reacts to a choice in the episode spinner. It reads the selected Genre item's id and name,
 * records the position and shows the name on the player, then fetches two pages through
 * getMovieGenrePlayer. Both requests run on the I/O scheduler and deliver on the main scheduler.
 * Page 2 is issued from page 1's onNext or onError and handed to an EpisodeDetailsSubscriber,
 * which rebuilds the list, so success and failure of page 1 both lead to it.
 */
package com.quavera.latinotv.ui.player.activities;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quavera.latinotv.data.model.genres.Genre;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainScheduler;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import app.player.ui.GenreListCallback;

import app.model.MediaListResponse;

import schedulers.IoScheduler;

public final class EpisodeSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The screen-side callback that owns the player; each step reaches the player's binding,
     * repository and settings through it.
     */
    public final GenreListCallback host;
    /** This listener, under the name the episode list observer (LiveDataObserver, kind 0) reads it by. */
    public final EpisodeSpinnerSelectionListener spinnerListener = this;

    public EpisodeSpinnerSelectionListener(GenreListCallback genreListCallback) {
        this.host = genreListCallback;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
        // Adapter items must be Genre objects, or this cast fails. The id read here feeds both
        // page requests and the later source lookup.
        Genre kotlin = (Genre) parent.getItemAtPosition(selectedPosition);
        int episodeId = kotlin.getId();
        String episodeName = kotlin.getName();
        GenreListCallback callback = host;
        // Written before any request starts, so the index matches the selection even if both
        // requests fail.
        callback.player.selectedIndex = selectedPosition;
        callback.player.binding.selectedEmbedGenreTitle.setText(episodeName);
        GenreListCallback owner = host;
        // Requests page 1, then page 2, before the adapter is attached.
        owner.player.repository.apiService.getMovieGenrePlayer(Integer.valueOf(episodeId), owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(
                new ResultObserver() {
                    @Override
                    @SuppressLint({"SetTextI18n"})
                    public final void onNext(@NotNull Object t) {
                        MediaListResponse data;
                        data = (MediaListResponse) t;
                        // Page 2 is chained from here rather than requested in parallel, so it
                        // starts only after page 1 answers. A new subscriber carrying this
                        // listener and the id is created for each request.
                        host.player.repository.apiService.getMovieGenrePlayer(Integer.valueOf(episodeId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new EpisodeDetailsSubscriber(EpisodeSpinnerSelectionListener.this, episodeId));
                    }

                    @Override
                    public final void onSubscribe(@NotNull Disposable disposable) {
                    }

                    @Override
                    public final void onComplete() {
                    }

                    // A page-1 error is logged and page 2 is still requested, so the adapter is
                    // built.
                    @Override
                    public final void onError(@NotNull Throwable th2) {
                        Log.w("EpisodeSpinnerSelection", "Genre page 1 request failed", th2);
                        host.player.repository.apiService.getMovieGenrePlayer(Integer.valueOf(episodeId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new EpisodeDetailsSubscriber(EpisodeSpinnerSelectionListener.this, episodeId));
                    }
                }
        );
    }

    /**
     * Clearing the selection leaves the player, its title and its lists unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
