package media.paging;

import androidx.datastore.preferences.protobuf.u0_2;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

public final class MediaAfterCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.d_2 params;
    public final b6.v_2.a_2 callback;

    public MediaAfterCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        if (response.a.q) {
            Integer key = null;
            // The key stays null when params.a is 1 or lower, so only pages above 1 get a derived
            // key. params.a must be an Integer or the cast throws.
            if (((Integer)params.a).intValue() > 1) key = u0_2.e((Integer)params.a, 1);

            List<Media> data = response.b.getData();
            callback.a(key, data);
        }
    }
}
