package com.paypal.pyplcheckout.ui.feature.home.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.genres.GenresByID;

import app.ui.category.GenresListFragment;
import category.GenreSelectedListener;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: the genre list arrived for the genre list screen (owner: GenresListFragment): an empty
 *   list shows no-results and leaves the genre spinner as it was; otherwise the spinner gets the
 *   genres and lists a picked genre's titles.</li>
 * </ul>
 */
public final class b_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                GenresByID genres = (GenresByID) value;
                GenresListFragment fragment = (GenresListFragment) owner;
                if (genres == null || genres.getGenres() == null || genres.getGenres().isEmpty()) {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noResults.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenres());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
