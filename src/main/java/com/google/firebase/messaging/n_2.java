package com.google.firebase.messaging;

import android.widget.Toast;

import com.quavera.latinotv.R;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.functions.Action;

/**
 * App object the shrinker placed in this package (merged: kind picks what it stands for, b is
 * the captured object).
 * <ul>
 *   <li>1: the event listener of the cast queue list (app.queue.QueueListAdapter.eventListener),
 *   standing for the list's fragment (b: app.queue.QueueListFragment); the row clicks
 *   (app.settings.listeners.CastQueueClickListener, kind 1) act on that fragment.</li>
 *   <li>As an Action (kind 0, b: HomeFragment2): the completion of the home tab's notification
 *   clean-up (app.home.LongClickHandler) tells the user that the notifications are cleared.</li>
 * </ul>
 */
public final class n_2 implements Action {
    public final int a;
    public final Object b;

    public n_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    public n_2(HomeFragment2 fragment) {
        this(fragment, 0);
    }

    @Override
    public void run() {
        HomeFragment2 fragment = (HomeFragment2) b;
        Toast.makeText(fragment.requireActivity(), R.string.notifications_cleared, Toast.LENGTH_SHORT).show();
    }
}
