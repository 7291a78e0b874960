package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel;

import app.support.MediaPages;

/**
 * Switch function of a view model's LiveData (merged: kind picks the body, viewModel is the
 * captured view model).
 * <ul>
 *   <li>0: the cast member id of the cast details screen (MovieDetailViewModel.castId) becomes
 *   that person's titles, page by page (getFilmography), with the view model's paging setup.</li>
 * </ul>
 */
public final class ViewModelFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final Object viewModel;
    public final int kind;

    public ViewModelFunction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String id) {
        switch (kind) {
            case 0: {
                MovieDetailViewModel model = (MovieDetailViewModel) viewModel;
                return MediaPages.of((api, page) -> api.getFilmography(id,
                        model.settingsManager.getSettings().getApiKey(), page), model.pagingConfig);
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
