package repository;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pages of one of a user's lists on the server (user/{id}/{type}?page=n), from page 1 on.
 * A page past the last one, a failed reply and a transport failure end the list.
 */
public class UserListDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final String userId;
    public final String type;

    public UserListDataSource(ApiService api, String userId, String type) {
        this.api = api;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
            @NonNull final LoadInitialCallback<Integer, Media> callback) {
        api.getUserList(userId, type, 1).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
                MediaListResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    List<Media> items = body.getData();
                    callback.onResult(items, null, nextPage(1, body, items));
                } else {
                    callback.onResult(Collections.<Media>emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(Call<MediaListResponse> call, Throwable t) {
                callback.onResult(Collections.<Media>emptyList(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
            @NonNull LoadCallback<Integer, Media> callback) {
        // Loading starts at page 1, so there is nothing before it.
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params,
            @NonNull final LoadCallback<Integer, Media> callback) {
        final int page = params.key;
        api.getUserList(userId, type, page).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
                MediaListResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    List<Media> items = body.getData();
                    callback.onResult(items, nextPage(page, body, items));
                } else {
                    callback.onResult(Collections.<Media>emptyList(), null);
                }
            }

            @Override
            public void onFailure(Call<MediaListResponse> call, Throwable t) {
                callback.onResult(Collections.<Media>emptyList(), null);
            }
        });
    }

    /**
     * The page after {@code page}, or null at the end: the reply's last page when it names one,
     * else the first empty page.
     */
    static Integer nextPage(int page, MediaListResponse body, List<Media> items) {
        Integer lastPage = body.getLastPage();
        if (lastPage != null) {
            return page < lastPage ? page + 1 : null;
        }
        return items.isEmpty() ? null : page + 1;
    }
}
