package com.quavera.latinotv.ui.streaming;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Removes an anime from the local favourites (run off the main thread). */
public final class RemoveAnimeAction implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public RemoveAnimeAction(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        viewModel.repository.animeDao.deleteAnime(anime);
    }
}
