package app.media.paging;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltKeyNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.a_2 callback;

    public final b6.v_2.d_2 params;

    public AltKeyNextCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {

          List<Media> items = response.body().getItems();

          // The next key is derived from the current key on every response where response.isSuccessful()
          // holds, however many items came back.
          Integer key = b6.m_2.c((Integer) params.a, 1);
          callback.a(key, items);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {

    }
}
