package app.home;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * Turns the section title the home screen's "see all" asks for (HomeFragment2.titleLiveData) into
 * the paged titles of that section, for the see-all dialog (HomeFragment2.showGenreMovies). The
 * pages come from the main repository's listing, as for the other home lists, with the
 * fragment's shared paging config.
 */
public final class TitleSwitchFunction implements Function<String, LiveData<PagedList<Media>>> {

    public final HomeFragment2 fragment;

    public TitleSwitchFunction(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String title) {
        return new LivePagedListBuilder<>(fragment.repository.createDataSourceFactory(title, true, true),
                HomeFragment2.defaults).build();
    }
}
