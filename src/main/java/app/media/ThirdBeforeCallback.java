package app.media;

import androidx.annotation.NonNull;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.ResponseCallback;
import app.model.MediaListResponse;
import app.paging.KeyedPageSource;
import app.paging.PageKeys;
import app.paging.PageLoadCallback;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

public final class ThirdBeforeCallback implements ResponseCallback<MediaListResponse> {

    public final KeyedPageSource.PageCallback callback;
    public final KeyedPageSource.PageParams params;

    public ThirdBeforeCallback(KeyedPageSource.PageParams params,
                         PageLoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(final ApiCall<MediaListResponse> call,
                       final ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
            Integer key = PageKeys.offset((Integer) params.key, 1);
            callback.onResult(key, mediaList);
        }
    }

    @Override
    public final void onFailure(@NonNull ApiCall<MediaListResponse> call, @NonNull Throwable t) { }
}
