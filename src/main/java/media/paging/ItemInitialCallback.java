package media.paging;

import az.n0_2;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemInitialCallback implements az.d_2<Episode> {

    public final b6.v_2.b_2 callback;

    public ItemInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void b(@NotNull az.b_2<Episode> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<Episode> call, @NotNull n0_2<Episode> response) {
        // The callback gets the episode list only when response.a.q holds. Otherwise, and in b, it
        // is never called.
        if (response.a.q) {
            List<Episode> data = response.b.getData();
            callback.a(data);
        }
    }
}
