// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.PlaybackParameters): the playback
// speed and pitch, a value object.
package com.google.android.exoplayer2;

/**
 * Unlike ExoPlayer, where PlaybackParameters implements Bundleable, this stub does not, so it
 * cannot be written to a Bundle.
 */
public final class PlaybackParameters {

    /** Normal speed and pitch. */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed) {
        this(speed, 1f);
    }

    public PlaybackParameters(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException("speed and pitch must be greater than zero");
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters that = (PlaybackParameters) other;
        return speed == that.speed && pitch == that.pitch;
    }

    @Override
    public int hashCode() {
        return 31 * (527 + Float.floatToRawIntBits(speed)) + Float.floatToRawIntBits(pitch);
    }
}
