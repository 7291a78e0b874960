package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.category.FilterSelectionListener;
import app.ui.category.GenresAdapter;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: a page list of the fifth sort order (by views) of the spinner genre screen (owner: its
 *   FilterSelectionListener) goes to the screen's adapter; a screen without an adapter shows
 *   nothing.</li>
 * </ul>
 */
public final class c_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                GenresAdapter adapter = ((FilterSelectionListener) owner).parent.adapter;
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
