package com.appodeal.ads;

import android.view.View;
import app.home.HomeFragment2;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>2: the networks row's "see all": the networks dialog (SubscribeNetworksClickListener kind
 *   1; owner: HomeFragment2).</li>
 * </ul>
 */
public final class k5_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public k5_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                new app.home.SubscribeNetworksClickListener((HomeFragment2) owner, 1).onClick(view);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
