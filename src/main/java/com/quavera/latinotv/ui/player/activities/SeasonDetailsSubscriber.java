/*
 * Applies the page-2 result of a season-spinner selection to the player. It assigns a new
 * MoviesAdapter, built from the player's services and adConfig, to episodeAdapter. It then removes
 * the player's observers from the derived LiveData kept by the previous response and sends the
 * season id through pendingMessage. A new switchMap over pendingMessage, fed by
 * SecondarySourceFactoryProvider, is stored in a static weak reference shared across instances and
 * observed with an EventObserver. Only onNext has any effect.
 */
package com.quavera.latinotv.ui.player.activities;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ads.MoviesAdapter;

import app.details.EventObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import app.player.ui.GenresEmptyObserver;
import app.player.ui.SecondarySourceFactoryProvider;

import app.model.MediaListResponse;

public final class SeasonDetailsSubscriber implements ResultObserver {
    public final SeasonSpinnerSelectionListener parent;
    public final int seasonId;
    /**
     * Null before the first response or after collection; in either case there is nothing to
     * detach.
     */
    private static WeakReference<LiveData<?>> previousSeasonData;

    public SeasonDetailsSubscriber(SeasonSpinnerSelectionListener parent, int seasonId) {
        this.parent = parent;
        this.seasonId = seasonId;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        MoviesAdapter alternative;
        String valueOf;
        LiveData a3;
        final MediaListResponse contentCache = (MediaListResponse) t;
        EasyPlexMainPlayer player = parent.host.player;
        // Unlike the episode and genre subscribers, this adapter also receives the player's
        // adConfig.
        alternative = new MoviesAdapter(
                player,
                player.activityRef,
                player.authManager,
                player.settingsManager,
                player.sessionTracker,
                player.repository, player.adConfig
        );

        player.episodeAdapter = alternative;
        GenresEmptyObserver host = parent.host;
        LiveData<?> previous = previousSeasonData != null ? previousSeasonData.get() : null;
        // Removes only the observers tied to the player's lifecycle on that LiveData.
        if (previous != null) previous.removeObservers(host.player);
        valueOf = String.valueOf(seasonId);
        // Season 3, for example, is posted as "3". setValue must be called on the main thread, and
        // the request that feeds onNext is observed on MainScheduler.
        host.player.pendingMessage.setValue(valueOf);

        EasyPlexMainPlayer owner = host.player;
        a3 = Transformations.switchMap(owner.pendingMessage, id -> (LiveData<Object>) new SecondarySourceFactoryProvider(owner).invoke(id));
        // Each response adds a new derived LiveData and a new observer, both bound to the player's
        // lifecycle, replacing those from the previous response.
        previousSeasonData = new WeakReference<LiveData<?>>(a3);
        // The reference is set before observe here; either order works, because the next onNext
        // only reads the reference.
        a3.observe(host.player, new EventObserver(this, 4));

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }
}
