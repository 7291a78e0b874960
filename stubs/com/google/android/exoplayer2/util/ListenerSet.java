// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.util.ListenerSet): the listeners of
// a player and the events sent to them on one Looper, in the order they were sent. An event sent
// while another is being delivered waits until that one has reached every listener.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    /** One event, run once for each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean flushing;
    private boolean released;

    public ListenerSet(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public void add(T listener) {
        if (!released && listener != null) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    /** Delivers the event to every listener now when called on the Looper, else posts it there. */
    public void sendEvent(Event<T> event) {
        if (released) {
            return;
        }
        synchronized (pending) {
            pending.add(() -> {
                for (T listener : listeners) {
                    if (released) {
                        return;
                    }
                    event.invoke(listener);
                }
            });
        }
        if (Looper.myLooper() == looper) {
            flushEvents();
        } else {
            handler.post(this::flushEvents);
        }
    }

    /** Drops every listener and every event not yet delivered. */
    public void release() {
        released = true;
        listeners.clear();
        synchronized (pending) {
            pending.clear();
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void flushEvents() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            while (true) {
                Runnable next;
                synchronized (pending) {
                    next = pending.poll();
                }
                if (next == null) {
                    break;
                }
                next.run();
            }
        } finally {
            flushing = false;
        }
    }
}
