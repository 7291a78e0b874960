package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>4: the genre list reaches the player's genres panel (owner: EasyPlexMainPlayer): the genre
 *   spinner shows them; a null list empties it.</li>
 * </ul>
 *   <li>5: the cast member's details reach the cast screen (owner: CastDetailsActivity): shown
 *   as the screen's own cast observer shows them.</li>
 */
public final class a_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                GenresByID genres = (GenresByID) value;
                player.binding.genreSpinner.setItem(genres != null ? genres.getGenres() : null);
                return;
            }
            case 5:
                new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(owner, 3).onChanged(value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
