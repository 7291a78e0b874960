package com.applovin.impl.adview;

import app.episode.dialogs.FeaturedAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class of Room save actions (run on the io scheduler): kind picks the body, owner is
 * the captured object.
 * <ul>
 *   <li>4: the featured row's selected series is added to the local favourites.</li>
 * </ul>
 */
public final class w_2 implements Action {
    public final Object owner;
    public final int kind;

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                FeaturedAdapter adapter = ((FeaturedAdapter.MediaDetailsHolder) owner).adapter;
                adapter.repository.favoritesDao.insert(adapter.selectedSeries);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
