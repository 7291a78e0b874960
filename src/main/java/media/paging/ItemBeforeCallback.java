package media.paging;

import retrofit2.Response;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemBeforeCallback implements retrofit2.Callback<Episode> {

    public final b6.v_2.d_2 params;
    public final b6.v_2.a_2 callback;

    public ItemBeforeCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable throwable) {}

    @Override
    public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            List<Episode> data = response.body().getData();
            // The key is derived from params.a and 1 with no bound check, so even page 1 yields
            // one.
            Integer key = b6.m_2.c((Integer)params.a, 1);
            callback.a(key, data);
        }
    }
}
