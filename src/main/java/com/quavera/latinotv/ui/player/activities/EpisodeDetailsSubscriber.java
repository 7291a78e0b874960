/*
 * Handles the page-2 response for an episode-spinner selection. It installs a fresh
 * EmbedMoviesAdapter as the player's downloadTracker and rebinds a derived LiveData to the
 * selected id. The parent listener creates one instance per request and passes it to subscribe.
 * Only onNext acts; the other callbacks are empty. A static weak reference, shared by all
 * instances, keeps the last derived LiveData so its observers can be removed before the next one
 * is attached.
 */
package com.quavera.latinotv.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import app.ads.EmbedMoviesAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import app.player.ui.GenreListCallback;
import app.player.ui.LiveDataObserver;
import app.player.ui.MovieSourceFactoryProvider;

import app.model.MediaListResponse;

public final class EpisodeDetailsSubscriber implements ResultObserver {
    public final EpisodeSpinnerSelectionListener parent;
    public final int episodeId;
    /**
     * Shared across every instance of this class and null until the first onNext. It is weak, so
     * this holder alone never keeps a derived LiveData alive.
     */
    private static WeakReference<LiveData> lastEmbedSource;

    public EpisodeDetailsSubscriber(EpisodeSpinnerSelectionListener parent, int episodeId) {
        this.parent = parent;
        this.episodeId = episodeId;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        EmbedMoviesAdapter alternative;
        String valueOf;
        LiveData a3;
        final MediaListResponse contentCache = (MediaListResponse) t;
        EpisodeSpinnerSelectionListener outerClass = parent;
        EasyPlexMainPlayer player = outerClass.host.player;
        // A new adapter is built on each response from the player's own collaborators, and it
        // replaces the previous downloadTracker outright.
        alternative = new EmbedMoviesAdapter(
                player,
                player.activityRef,
                player.authManager,
                player.settingsManager,
                player.sessionTracker,
                player.repository);

        player.downloadTracker = alternative;

        GenreListCallback callback = outerClass.host;
        LiveData previous = lastEmbedSource != null ? lastEmbedSource.get() : null;
        // Detaches the observers the player registered on the previous derived LiveData. This is
        // skipped when there is none yet or it has been collected.
        if (previous != null) previous.removeObservers(callback.player);
        valueOf = String.valueOf(episodeId);
        // The id is set as text, e.g. episode 42 becomes "42", and that change is what the
        // switchMap below turns into a source LiveData.
        callback.player.pendingMessage.setValue(valueOf);

        EasyPlexMainPlayer owner = callback.player;
        // switchMap reruns the provider each time pendingMessage changes and drops the previous
        // inner source, so only the latest id's result reaches the observer.
        a3 = Transformations.switchMap(owner.pendingMessage, id -> (LiveData<Object>) new MovieSourceFactoryProvider(owner).invoke(id));
        a3.observe(callback.player, new LiveDataObserver(this, 0));
        // Recorded after observe so that the next response can remove this observer.
        lastEmbedSource = new WeakReference<>(a3);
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
