/*
 * Gathers small static helpers for string joining, map insertion and logging, and also gives
 * one-line implementations of several library callback interfaces. Each override either forwards
 * to a single static call or returns a fixed result, so one instance can be registered wherever
 * any of these interfaces is expected.
 */
package ads.util;

import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxAdListener;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.HashMap;

import values.Value;

import entries.Entry;

import predicates.ValuePredicate;

public final class SdkBridge implements ComponentFactory, s_2.a_2, ListenerSet.Event, Id3Decoder.FramePredicate, ValuePredicate {
    /**
     * StringBuilder throws NullPointerException on a null first argument, while a null second
     * argument is appended as the text "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /** concat under the name the anime episode rows use (embed base + path). */
    public static String combine(String first, String second) {
        return concat(first, second);
    }

    /**
     * HashMap.put replaces any entry already stored under key, so the newest Entry wins.
     */
    public static void putEntry(int first, int second, Value value, HashMap map, Integer key) {
        map.put(key, new Entry(first, second, value));
    }

    /**
     * Mutates the caller's builder, so repeated calls on one builder log ever longer accumulated
     * text.
     */
    public static void appendAndLog(StringBuilder builder, MaxAdListener listener, n_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }

    @Override
    public Object a_6() {
        return s_2.F1();
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Rejects every frame whatever its version and id bytes.
        return false;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public boolean test(Object obj) {
        // A non-Boolean argument throws ClassCastException and null throws NullPointerException.
        return ((Boolean) obj).booleanValue();
    }
}
