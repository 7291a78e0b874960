package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import animedetails.EpisodeAdapter;
import animedetails.SpinnerItemSelectedListener;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>1: a page list of the episodes of the season picked on the anime screen (owner: its
 *   SpinnerItemSelectedListener) goes to the screen's episodes adapter; a screen without one
 *   shows nothing.</li>
 * </ul>
 */
public final class e_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                EpisodeAdapter adapter = ((SpinnerItemSelectedListener) owner).activity.seasonsAdapter;
                if (adapter != null && value != null) {
                    adapter.submitList((PagedList) value);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
