package com.google.android.exoplayer2.video;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Merged runnable (app code the shrinker placed here): kind picks the body, owner and arg are the
 * captured objects.
 * <ul>
 *   <li>3: the end of the old item's fade in the home carousel's change animation (owner:
 *   app.home.FadeItemAnimator, arg: the old holder): the animator is told that the change of that
 *   holder finished.</li>
 * </ul>
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public b_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((DefaultItemAnimator) owner).dispatchChangeFinished((RecyclerView.ViewHolder) arg, true);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
