package com.criteo.publisher;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.episode.dialogs.ProfileAdapter;

/**
 * Lambda: a loaded result goes into the MutableLiveData it captured (the cast details screen).
 * As an Action (ViewClickHandler, local watchlist removal) the owner is a featured carousel page
 * (ProfileAdapter.ProfileViewHolder) and the carousel's favoriteAnime is deleted from the local
 * anime favourites.
 */
public final class m0_2 implements Consumer<Object>, Action {
    public final Object owner;

    public m0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        com.criteo.publisher.p0_2.publish(owner, value);
    }

    @Override
    public void run() {
        ProfileAdapter adapter = ((ProfileAdapter.ProfileViewHolder) owner).outer;
        adapter.repository.animeDao.deleteAnime(adapter.favoriteAnime);
    }
}
