package app.media;

import androidx.datastore.preferences.protobuf.u0_2;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.ResponseCallback;
import app.model.MediaListResponse;
import app.paging.KeyedPageSource;
import app.paging.PageLoadCallback;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ThirdAfterCallback implements ResponseCallback<MediaListResponse> {

    public final KeyedPageSource.PageParams params;
    public final KeyedPageSource.PageCallback callback;

    public ThirdAfterCallback(KeyedPageSource.PageParams params,
                         PageLoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call,
                       @NotNull ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            Integer key = ((Integer) params.key) > 1 ? u0_2.e((Integer) params.key, 1) : null;
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
            callback.onResult(key, mediaList);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {
    }
}
