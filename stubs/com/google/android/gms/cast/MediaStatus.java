// Stand-in for Google Cast (com.google.android.gms.cast.MediaStatus): the receiver's playback
// state. No cast device is present in this build, so only the queue repeat modes the app passes
// are here.
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;

    private MediaStatus() {
    }
}
