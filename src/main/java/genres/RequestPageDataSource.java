package genres;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;
import media.paging.MediaAfterCallback;
import media.paging.MediaBeforeCallback;
import media.paging.MediaInitialCallback;
import retrofit2.Call;
import settings.AppSettings;

/**
 * Pages of one media listing of the API, numbered from 1: the first load asks for page 1, each
 * later load for the page after (or before) the one it continues. The listing is given as the
 * request of one page; the api key it needs is that of the saved settings, read at each load.
 */
public final class RequestPageDataSource extends PageKeyedDataSource<Integer, Media> {

    /** One page of a listing, for the settings' api key. */
    public interface PageRequest {
        Call<MediaListResponse> page(String code, int page);
    }

    public final PageRequest request;

    public RequestPageDataSource(PageRequest request) {
        this.request = request;
    }

    /** The api key of the saved settings. */
    static String code() {
        return new AppSettings().getSettings().getApiKey();
    }

    /**
     * Asks for page 1 at once, on the paging thread, so that the list is handed on with its first
     * page (observers that show an empty state read it then); a failed request leaves it empty.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        Call<MediaListResponse> call = request.page(code(), 1);
        try {
            new MediaInitialCallback(callback).onResponse(call, call.execute());
        } catch (java.io.IOException e) {
            new MediaInitialCallback(callback).onFailure(call, e);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // MediaBeforeCallback hands on the next key (params.key + 1).
        request.page(code(), params.key).enqueue(new MediaBeforeCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // MediaAfterCallback hands on the previous key, none below page 1.
        request.page(code(), params.key).enqueue(new MediaAfterCallback(params, callback));
    }
}
