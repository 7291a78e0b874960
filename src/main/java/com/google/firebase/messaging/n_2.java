package com.google.firebase.messaging;

/**
 * App object the shrinker placed in this package (merged: kind picks what it stands for, b is
 * the captured object).
 * <ul>
 *   <li>1: the event listener of the cast queue list (app.queue.QueueListAdapter.eventListener),
 *   standing for the list's fragment (b: app.queue.QueueListFragment); the row clicks
 *   (app.settings.listeners.CastQueueClickListener, kind 1) act on that fragment.</li>
 * </ul>
 */
public final class n_2 {
    public final int a;
    public final Object b;

    public n_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
