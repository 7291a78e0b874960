/*
 * Completes a genre-spinner selection once its page-2 response arrives. It sets a new
 * GenresAdapter as the player's subtitleAdapter and clears the player's observers from the
 * LiveData built by the previous response. It then maps pendingMessage through
 * OfflineSourceFactoryProvider and observes the result with the player as lifecycle owner. A
 * static weak reference shared across instances carries that LiveData from one response to the
 * next. Errors and completion are ignored.
 */
package com.quavera.latinotv.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import adapters.GenresAdapter;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import app.player.ui.GenresObserver;
import app.player.ui.OfflineSourceFactoryProvider;

import app.model.MediaListResponse;

public final class GenreDetailsSubscriber implements ResultObserver {
    public final GenreSpinnerSelectionListener parent;
    public final int genreId;
    /**
     * Holds the last derived LiveData for the next onNext to detach; being weak, it can be
     * collected once nothing else refers to it.
     */
    private static WeakReference<LiveData> lastGenreSource;

    public GenreDetailsSubscriber(GenreSpinnerSelectionListener parent, int genreId) {
        this.parent = parent;
        this.genreId = genreId;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object t11) {
        GenresAdapter alternative;
        String valueOf;
        LiveData a3;
        final MediaListResponse contentCache = (MediaListResponse) t11;
        EasyPlexMainPlayer player = parent.host.player;
        // Rebuilt on every response; the previous subtitleAdapter is simply overwritten.
        alternative = new GenresAdapter(
                player,
                player.activityRef,
                player.authManager,
                player.settingsManager,
                player.sessionTracker,
                player.repository);

        player.subtitleAdapter = alternative;
        GenresObserver host = parent.host;
        LiveData previous = lastGenreSource != null ? lastGenreSource.get() : null;
        // Without this step, each response would add another observer on the player's lifecycle
        // while the older ones stayed attached.
        if (previous != null) previous.removeObservers(host.player);
        valueOf = String.valueOf(genreId);
        // The genre id as a string, e.g. 7 gives "7", triggers the switchMap below.
        host.player.pendingMessage.setValue(valueOf);

        EasyPlexMainPlayer owner = host.player;
        a3 = Transformations.switchMap(owner.pendingMessage, id -> (LiveData<Object>) new OfflineSourceFactoryProvider(owner).invoke(id));
        // Observed with the player as owner, so delivery follows the player's lifecycle and ends
        // when it is destroyed.
        a3.observe(host.player, new a_2(this, 4));
        lastGenreSource = new WeakReference<>(a3);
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
