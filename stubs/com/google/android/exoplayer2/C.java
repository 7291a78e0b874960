// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.C): the library's shared constants,
// only those the app and the other stand-ins use, with the library's values.
package com.google.android.exoplayer2;

public final class C {

    /** A time or duration that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** An index that is not set. */
    public static final int INDEX_UNSET = -1;

    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_DEFAULT = 0;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    /** Selection flag of a side-loaded subtitle that is shown unless the user picks another. */
    public static final int SELECTION_FLAG_DEFAULT = 1;

    private C() {
    }
}
