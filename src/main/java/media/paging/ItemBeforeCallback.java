package media.paging;

import az.n0_2;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemBeforeCallback implements az.d_2<Episode> {

    public final b6.v_2.d_2 params;
    public final b6.v_2.a_2 callback;

    public ItemBeforeCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull az.b_2<Episode> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<Episode> call, @NotNull n0_2<Episode> response) {
        if (response.a.q) {
            List<Episode> data = response.b.getData();
            // The key is derived from params.a and 1 with no bound check, so even page 1 yields
            // one.
            Integer key = b6.m_2.c((Integer)params.a, 1);
            callback.a(key, data);
        }
    }
}
