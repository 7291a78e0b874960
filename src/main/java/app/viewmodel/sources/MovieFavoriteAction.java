/*
 * RxJava Action that removes a favorites entry by id, using the profile id when series is true and
 * the user id otherwise, and calling the main-account removal when the stored main_account flag is
 * set.
 */
package app.viewmodel.sources;

import com.quavera.latinotv.ui.viewmodels.MoviesListViewModel;

import io.reactivex.rxjava3.functions.Action;
import dao.HistoryDao;
import repository.AdManager;

public final class MovieFavoriteAction implements Action {

    public final MoviesListViewModel viewModel;
    public final boolean series;

    public MovieFavoriteAction(MoviesListViewModel viewModel, boolean series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public final void run() {
        final int id = series ? viewModel.authManager.getProfile().getId() : viewModel.authManager.getUser().getId();
        final AdManager repository = viewModel.repository;
        // A missing main_account preference counts as false, so remove() is called.
        final boolean mainAccount = repository.preferences.getBoolean("main_account", false);
        final HistoryDao favorites = repository.favorites;
        if (!mainAccount) {
            favorites.remove(id);
        } else {
            favorites.removeForMainAccount(id);
        }
    }
}
