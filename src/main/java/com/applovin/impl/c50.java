package com.applovin.impl;

import android.view.View;
import app.home.HomeFragment2;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>8: the popular row's "see all": the most popular movies (CategoryClickListener's
 *   "popularmovies"; owner: HomeFragment2).</li>
 * </ul>
 */
public final class c50 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c50(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                new app.home.CategoryClickListener((HomeFragment2) owner, 1).onClick(view);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
