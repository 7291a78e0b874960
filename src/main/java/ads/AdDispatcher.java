/*
 * Gathers several unrelated single-method callback implementations in one final class, so one
 * instance can be passed wherever any of the implemented interfaces is expected. Each method
 * either forwards to a static helper or acts directly on its argument. No state is kept, so the
 * methods can be called in any order. The static appendPieces helper stands apart: it joins
 * strings across a StringBuilder and a StringBuffer.
 */
package ads;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.hg_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.rz;
import com.applovin.impl.u_2;
import com.criteo.publisher.m0.f_2;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import app.logging.LogFacade;

import callbacks.Runnable;

public final class AdDispatcher implements ComponentFactory,
        o8_2,
        o2_2.a_2,
        s_2.a_2,
        ListenerSet.Event,
        HlsPlaylistTracker.Factory,
        Executable,
        Runnable {

    /**
     * Firebase component factory entry point, which delegates to a(ComponentContainer) so the same
     * lookup can also be called directly.
     */
    @Override
    public Object create(ComponentContainer container) {
        return a(container);
    }

    public Object a(ComponentContainer container) {
        return TransportRegistrar.b(container);
    }

    /**
     * Each call builds a fresh f_2 instance, and nothing is cached.
     */
    @Override
    public Object a_6() {
        return new f_2();
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return u_2.a_2.b(bundle);
    }

    @Override
    public k8_2[] a() {
        return hg_2.c();
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        return rz.a(this, uri, map);
    }

    /**
     * Expects a Throwable, and any other argument fails the cast with ClassCastException. The full
     * stack trace text becomes the single format argument of the debug log.
     */
    @Override
    public void accept(Object obj) {
        Object[] args = new Object[1];
        args[0] = Log.getStackTraceString((Throwable) obj);
        LogFacade.instance.d("Getting info and pieces error: %s", args);
    }

    /**
     * Casts the argument to AdProcessCallback and records a visibility tracker impression on it.
     */
    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
    }

    /**
     * The getClass call only dereferences the listener, so a null argument throws
     * NullPointerException and nothing else happens.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * Appends title and then pieces to builder, copies the whole builder text into buffer, and
     * returns a new builder seeded with info. For example, builder "x" with title "A" and pieces
     * "B" puts "xAB" into buffer. The passed builder keeps its text.
     */
    public static StringBuilder appendPieces(StringBuilder builder, String title, String pieces, StringBuffer buffer, String info) {
        builder.append(title);
        builder.append(pieces);
        buffer.append(builder.toString());
        return new StringBuilder(info);
    }
}
