package com.applovin.impl.sdk.ad;

import app.episode.dialogs.FeaturedAdapter;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class of Room save actions (run on the io scheduler): kind picks the body, owner is
 * the captured object.
 * <ul>
 *   <li>6: the featured row's selected series is removed from the local favourites.</li>
 *   <li>5: the player saves its current resume point of an episode, resumeDao.insert of the
 *   player's resume.</li>
 * </ul>
 */
public final class x_2 implements Action {
    public final Object owner;
    public final int kind;

    public x_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                player.getMediaRepository().resumeDao.insert(player.getResume());
                return;
            }
            case 6: {
                FeaturedAdapter adapter = ((FeaturedAdapter.MediaDetailsHolder) owner).adapter;
                adapter.repository.favoritesDao.delete(adapter.selectedSeries);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
