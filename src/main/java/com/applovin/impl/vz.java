package com.applovin.impl;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>2: the live row's "see all", which opens the live TV tab (owner: HomeFragment2).</li>
 * </ul>
 */
public final class vz implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public vz(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                // The live row's "see all", which opens the live TV tab.
                HomeNavigation.openLive(fragment);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
