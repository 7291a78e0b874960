/*
 * Responds to a choice in the season spinner. It reads the selected Genre item's id and name,
 * records the position and title on the player, and calls getAnimeGenrePlayer for page 1 and then
 * page 2. Each request is subscribed on the I/O scheduler and observed on the main scheduler. Page
 * 2 is handed to a new SeasonDetailsSubscriber from both page 1's onNext and onError. A page-1
 * failure is not logged here.
 */
package com.quavera.latinotv.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.quavera.latinotv.data.model.genres.Genre;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainScheduler;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import app.player.ui.GenresEmptyObserver;

import app.model.MediaListResponse;

import schedulers.IoScheduler;

public final class SeasonSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Source of the player: every field written and every request issued here goes through
     * host.player.
     */
    public final GenresEmptyObserver host;
    /** This listener, under the name the episode list observer (EventObserver, kind 4) reads it by. */
    public final SeasonSpinnerSelectionListener outer = this;

    public SeasonSpinnerSelectionListener(GenresEmptyObserver genresEmptyObserver) {
        this.host = genresEmptyObserver;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
        // Items must be Genre objects; the id drives both requests and the later source lookup.
        Genre kotlin = (Genre) parent.getItemAtPosition(selectedPosition);
        int seasonId = kotlin.getId();
        String seasonName = kotlin.getName();
        host.player.selectedIndex = selectedPosition;
        // Writes to selectedGenreTitle, the same view the genre listener writes to.
        host.player.binding.selectedGenreTitle.setText(seasonName);
        // Requests page 1, then page 2, before the adapter is attached.
        host.player.repository.apiService.getAnimeGenrePlayer(Integer.valueOf(seasonId), host.player.settingsManager.getSettings().apiKey, 1).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(
                new ResultObserver() {
                    @Override
                    @SuppressLint({"SetTextI18n"})
                    public final void onNext(@NotNull Object t) {
                        MediaListResponse data;
                        data = (MediaListResponse) t;
                        // Page 2 begins only once page 1 answers; its subscriber is given this
                        // listener and the season id.
                        host.player.repository.apiService.getAnimeGenrePlayer(Integer.valueOf(seasonId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new SeasonDetailsSubscriber(SeasonSpinnerSelectionListener.this, seasonId));
                    }

                    @Override
                    public final void onSubscribe(@NotNull Disposable disposable) {
                    }

                    @Override
                    public final void onComplete() {
                    }

                    // Page-1 data is not used, so page 2 is still requested and the list rebuilt.
                    @Override
                    public final void onError(@NotNull Throwable th2) {
                        host.player.repository.apiService.getAnimeGenrePlayer(Integer.valueOf(seasonId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new SeasonDetailsSubscriber(SeasonSpinnerSelectionListener.this, seasonId));
                    }
                }
        );
    }

    /**
     * Nothing happens when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
