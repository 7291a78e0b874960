package com.applovin.impl.mediation.ads;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Merged runnable (app code the shrinker placed here): kind picks the body, owner and arg are the
 * captured objects.
 * <ul>
 *   <li>5: the end of the new item's fade in the home carousel's change animation (owner:
 *   app.home.FadeItemAnimator, arg: the new holder): the animator is told that the change of that
 *   holder finished.</li>
 * </ul>
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public d_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((DefaultItemAnimator) owner).dispatchChangeFinished((RecyclerView.ViewHolder) arg, false);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
