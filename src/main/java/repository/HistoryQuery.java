package repository;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * Maps the signed-in user's id ({@link ReviewRepository#userId}) to the paged list of one of that
 * user's lists on the server: {@code type} is the list ("series", "animes", "streaming", ...).
 * Each new id starts a new list from page 1.
 */
public class HistoryQuery implements Function<String, LiveData<PagedList<Media>>> {

    /** 12 titles a page, the next page asked for 12 titles before the end, no placeholders. */
    static final PagedList.Config CONFIG = new PagedList.Config.Builder()
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .setEnablePlaceholders(false)
            .build();

    public final ReviewRepository repository;
    public final String type;

    public HistoryQuery(ReviewRepository repository, String type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String userId) {
        return new LivePagedListBuilder<>(
                new UserListDataSourceFactory(repository.api, userId, type), CONFIG).build();
    }
}
