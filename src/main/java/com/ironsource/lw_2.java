package com.ironsource;

import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

/**
 * Merged runnable (app code the shrinker placed here): kind picks the body, owner is the captured
 * object. The home tab's kind:
 * <ul>
 *   <li>2: posted on the home toolbar once it is laid out (owner: HomeFragment2): the toolbar's
 *   navigation icon toggles the drawer, open when closed and closed when open.</li>
 * </ul>
 */
public final class lw_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public lw_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
                    if (fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
                    }
                });
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
