package app.media;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.ResponseCallback;
import app.model.MediaListResponse;
import app.paging.KeyedPageSource;
import app.paging.PageKeys;
import app.paging.PageLoadCallback;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltBeforeCallback implements ResponseCallback<MediaListResponse> {

    public final KeyedPageSource.PageCallback callback;
    public final KeyedPageSource.PageParams params;

    public AltBeforeCallback(KeyedPageSource.PageParams params,
                         PageLoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull final ApiCall<MediaListResponse> call,
                       @NotNull final ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
            Integer key = PageKeys.offset((Integer) params.key, 1);
            callback.onResult(key, mediaList);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) { }
}
