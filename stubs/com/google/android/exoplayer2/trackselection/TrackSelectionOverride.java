// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.trackselection.TrackSelectionOverride):
// the tracks picked in one track group, a value object.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, which implements Bundleable, this stub has no toBundle or CREATOR, so
 * an override cannot be saved to or restored from a Bundle.
 */
public final class TrackSelectionOverride {

    public final TrackGroup mediaTrackGroup;
    /** Indices of the picked tracks in the group; empty picks none. */
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, Collections.singletonList(trackIndex));
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        for (int index : trackIndices) {
            if (index < 0 || index >= mediaTrackGroup.length) {
                throw new IndexOutOfBoundsException("track index " + index);
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    /** The C.TRACK_TYPE_* of the group. */
    public int getType() {
        return mediaTrackGroup.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackSelectionOverride)) {
            return false;
        }
        TrackSelectionOverride that = (TrackSelectionOverride) other;
        return mediaTrackGroup.equals(that.mediaTrackGroup) && trackIndices.equals(that.trackIndices);
    }

    @Override
    public int hashCode() {
        return mediaTrackGroup.hashCode() + 31 * trackIndices.hashCode();
    }
}
