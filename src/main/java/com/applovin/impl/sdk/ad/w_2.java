package com.applovin.impl.sdk.ad;

import app.episode.dialogs.FeaturedAdapter;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class of Room save actions (run on the io scheduler): kind picks the body, owner is
 * the captured object.
 * <ul>
 *   <li>4: the featured row's selected series is added to the local favourites.</li>
 *   <li>0 (the one-argument constructor): the player saves its current resume point of a movie,
 *   resumeDao.insert of the player's resume.</li>
 * </ul>
 */
public final class w_2 implements Action {
    public final Object owner;
    public final int kind;

    /** The player's movie resume save (kind 0). */
    public w_2(Object owner) {
        this(owner, 0);
    }

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                player.getMediaRepository().resumeDao.insert(player.getResume());
                return;
            }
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
