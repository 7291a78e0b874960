package app.support;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;
import app.network.ApiClients;
import app.network.ApiService;
import paging.FirstMediaInitialCallback;
import paging.LatestEpisodesPreviousCallback;
import paging.MediaNextCallback;
import retrofit2.Call;

/**
 * Paged titles of one API listing (a language's titles, a cast member's filmography...): the
 * listing is given as the request of one page, the first page is page 1, and each load asks a
 * new ApiService, as the other page sources do.
 */
public final class MediaPages {

    /** The request of page {@code page} of the listing. */
    public interface PageRequest {
        Call<MediaListResponse> page(ApiService api, int page);
    }

    private MediaPages() {
    }

    /** The listing as a LiveData of pages, with the given paging setup. */
    public static LiveData<PagedList<Media>> of(PageRequest request, PagedList.Config config) {
        return new LivePagedListBuilder<>(new Factory(request), config).build();
    }

    /** Makes a new page source each time the list is invalidated. */
    static final class Factory extends DataSource.Factory<Integer, Media> {
        final PageRequest request;

        Factory(PageRequest request) {
            this.request = request;
        }

        @NonNull
        @Override
        public DataSource<Integer, Media> create() {
            return new Source(request);
        }
    }

    static final class Source extends PageKeyedDataSource<Integer, Media> {
        final PageRequest request;

        Source(PageRequest request) {
            this.request = request;
        }

        private static ApiService api() {
            return (ApiService) ApiClients.createApiService();
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            request.page(api(), 1).enqueue(new FirstMediaInitialCallback(callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            request.page(api(), params.key).enqueue(new LatestEpisodesPreviousCallback(params, callback));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            request.page(api(), params.key).enqueue(new MediaNextCallback(params, callback));
        }
    }
}
