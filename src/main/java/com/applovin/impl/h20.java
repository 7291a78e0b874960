package com.applovin.impl;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.episode.dialogs.ProfileAdapter;

import timber.log.Timber;

/**
 * Merged lambda class (kind picks the body). 4: error consumer of a view model request (movie,
 * IMDb, cast details). 5, as an Action (ViewClickHandler, local watchlist add): the owner is a
 * featured carousel page (ProfileAdapter.ProfileViewHolder) and the carousel's favoriteAnime is
 * saved in the local anime favourites.
 */
public final class h20 implements Consumer<Throwable>, Action {
    public final Object owner;
    public final int kind;

    public h20(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 4:
                // The request failed: the view model keeps what it had; the failure is logged.
                Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ProfileAdapter adapter = ((ProfileAdapter.ProfileViewHolder) owner).outer;
                adapter.repository.animeDao.insert(adapter.favoriteAnime);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
