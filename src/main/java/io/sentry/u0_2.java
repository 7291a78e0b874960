package io.sentry;

import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Room save action (runs on the io scheduler): the series shown on the details screen is added to
 * the local watchlist. The item-click use in NotificationsClickListener (kind 4) is not written.
 */
public final class u0_2 implements Action {
    public final Object owner;
    public final Object payload;

    public u0_2(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((SerieDetailViewModel) owner).repository.favoritesDao.insert((Series) payload);
    }
}
