package actions;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Saves an anime in the local favourites (run off the main thread). */
public final class AddAnimeAction implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public AddAnimeAction(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        viewModel.repository.animeDao.insert(anime);
    }
}
