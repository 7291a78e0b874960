package media.paging;

import androidx.datastore.preferences.protobuf.u0_2;

import retrofit2.Response;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemAfterCallback implements retrofit2.Callback<Episode> {

    public final b6.v_2.d_2 params;
    public final b6.v_2.a_2 callback;

    public ItemAfterCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable throwable) {}

    @Override
    public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            Integer key = null;
            // The key is null for params.a of 1 or lower and derived only above 1. A null key is
            // passed on with the data.
            if (((Integer)params.a).intValue() > 1) key = u0_2.e((Integer)params.a, 1);

            List<Episode> data = response.body().getData();
            callback.a(key, data);
        }
    }
}
