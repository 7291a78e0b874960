/*
 * Handles a selection in the series genre spinner. It reads the chosen Genre's id and name, stores
 * the position on the player and shows the name in selectedGenreTitle, then calls
 * getSeriesGenrePlayer for page 1 and then page 2. Requests run on the I/O scheduler and report on
 * the main scheduler. Page 2 goes to a GenreDetailsSubscriber, which installs the adapter and
 * rebinds the source LiveData. A failed page 1 is logged and does not stop page 2.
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

import app.player.ui.GenresObserver;

import app.model.MediaListResponse;

import schedulers.IoScheduler;

public final class GenreSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Gives access to the player whose binding, repository, settings and selection index are read
     * and written here.
     */
    public final GenresObserver host;

    public GenreSpinnerSelectionListener(GenresObserver genresObserver) {
        this.host = genresObserver;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
        // The spinner's adapter must hold Genre items; getId supplies the id used for both pages.
        Genre kotlin = (Genre) parent.getItemAtPosition(selectedPosition);
        int genreId = kotlin.getId();
        String genreName = kotlin.getName();
        // Stored immediately, before any network work, so it matches the spinner even when the
        // requests fail.
        host.player.selectedIndex = selectedPosition;
        host.player.binding.selectedGenreTitle.setText(genreName);
        // Requests page 1, then page 2, before the adapter is attached.
        host.player.repository.apiService.getSeriesGenrePlayer(Integer.valueOf(genreId), host.player.settingsManager.getSettings().apiKey, 1).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(
                new ResultObserver() {
                    @Override
                    @SuppressLint({"SetTextI18n"})
                    public final void onNext(@NotNull Object t) {
                        MediaListResponse data;
                        data = (MediaListResponse) t;
                        // Page 2 is requested only after page 1 reports, not concurrently; its
                        // subscriber receives this listener and the genre id.
                        host.player.repository.apiService.getSeriesGenrePlayer(Integer.valueOf(genreId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new GenreDetailsSubscriber(GenreSpinnerSelectionListener.this, genreId));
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
                        Log.w("GenreSpinnerSelection", "Genre page 1 request failed", th2);
                        host.player.repository.apiService.getSeriesGenrePlayer(Integer.valueOf(genreId), host.player.settingsManager.getSettings().apiKey, 2).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new GenreDetailsSubscriber(GenreSpinnerSelectionListener.this, genreId));
                    }
                }
        );
    }

    /**
     * No selection leaves the current list and title in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
