/*
 * Bundles several callback implementations and small static string, hash, map and logging helpers,
 * with no shared state between them. Its substantial piece is fromBundle, which rebuilds an
 * ExoPlayer Tracks.Group from a Bundle. The nested track group is read first because its length
 * sizes the default support and selection arrays used when those keys are absent.
 */
package ads;

import android.os.Bundle;

import com.applovin.impl.o2_2;
import com.applovin.impl.pc_2;
import com.applovin.impl.tl_2;
import com.applovin.impl.u_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.Objects;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Map;

import kotlin.Pair;

import app.home.HomeFragment2;

import collections.MapUtils;

import androidx.paging.PagedList;

import delegates.DelegateListener;

import hashing.HashUtils;

public final class TrackGroupCreator implements
        ComponentFactory,
        DelegateListener,
        o2_2.a_2,
        Bundleable.Creator,
        ListenerSet.Event,
        OnCompleteListener {

    /**
     * Returns whatever TransportRegistrar.c builds from the container.
     */
    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.c(container);
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return u_2.b(bundle);
    }

    /**
     * The argument must be a tl_2, or the cast throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.C((tl_2) obj);
    }

    /**
     * The nested group bundle is required: getClass on a missing one throws NullPointerException
     * before anything is built.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        String trackGroupKey = Tracks.Group.FIELD_TRACK_GROUP;
        Bundleable.Creator<TrackGroup> creator = TrackGroup.CREATOR;
        Bundle groupBundle = bundle.getBundle(Tracks.Group.FIELD_TRACK_GROUP);
        groupBundle.getClass();
        TrackGroup trackGroup = creator.fromBundle(groupBundle);
        // Track support may be absent, in which case it is replaced by an all-zero array of the
        // group's length. For example, a group of three tracks gives {0,0,0}.
        int[] intArray = bundle.getIntArray(Tracks.Group.FIELD_TRACK_SUPPORT);
        int length = trackGroup.length;
        // Adaptive support defaults to false and selection to all-false, so a bundle holding only
        // the group yields a group with nothing supported or selected. requireNonNullElse builds
        // the fallback arrays even when the stored ones are used.
        return new Tracks.Group(trackGroup, bundle.getBoolean(Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, false), Objects.requireNonNullElse(intArray, new int[length]), Objects.requireNonNullElse(bundle.getBooleanArray(Tracks.Group.FIELD_TRACK_SELECTED), new boolean[length]));
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * The task is not inspected, so success and failure are handled alike.
     */
    @Override
    public void onComplete(Task task) {
        androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
    }

    /**
     * Sums the first three values before combining the total with safeUnbox, then adds offset. For
     * example, 1, 2 and 3 combine as 6. int addition wraps silently on overflow.
     */
    public static int combineHash(int first, int second, int third, int safeUnbox, int offset) {
        return HashUtils.combine(first + second + third, safeUnbox) + offset;
    }

    /**
     * Mutates builder and returns its full text, so earlier content is included. For example,
     * builder "t=" with 42 and 's' gives "t=42s".
     */
    public static String appendLongChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends hours and unitsLabel, for example 5 and "h" give "5h", then copies the builder's
     * whole text into buffer. Returns a new builder seeded with remainder, leaving the passed
     * builder unchanged.
     */
    public static StringBuilder appendPieces(StringBuilder builder, int hours, String unitsLabel, StringBuffer buffer, String remainder) {
        builder.append(hours);
        builder.append(unitsLabel);
        buffer.append(builder.toString());
        return new StringBuilder(remainder);
    }

    /**
     * Wraps the single key and value in a kotlin Pair for MapUtils.mapOf, giving a one-entry map.
     */
    public static Map pairToMap(String key, String value) {
        return MapUtils.mapOf(new Pair(key, value));
    }

    /**
     * Concatenates prefix and value, so "count=" and 3 give "count=3", and passes the result with
     * tag to pc_2.d.
     */
    public static void logFormatted(int value, String prefix, String tag) {
        pc_2.d(tag, prefix + value);
    }

    /**
     * The warning goes through ExoPlayer's Log wrapper, not android.util.Log.
     */
    public static void logMessage(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    /**
     * Appends the four strings in argument order and returns nothing, so callers read the result
     * from builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
