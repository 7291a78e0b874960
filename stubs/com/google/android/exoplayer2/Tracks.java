// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.Tracks): the track groups of the
// current media item, with their support and selection. The stand-in player decodes nothing, so
// its current tracks are always EMPTY.
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Neither Tracks nor its Group overrides equals or hashCode in this stub, so two instances are
 * equal only when they are the same object; ExoPlayer compares the groups and their contents.
 */
public final class Tracks {

    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    private final List<Group> groups;

    public Tracks(List<Group> groups) {
        // Null elements in the list are kept here, whereas ExoPlayer copies the list with Guava's
        // ImmutableList.copyOf, which throws NullPointerException on a null element.
        this.groups = Collections.unmodifiableList(new ArrayList<>(groups));
    }

    public List<Group> getGroups() {
        return groups;
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    /** One track group with the support and selection state of each of its tracks. */
    public static final class Group implements Bundleable {

        /** Bundle keys, as the library writes them. */
        public static final String FIELD_TRACK_GROUP = "0";
        public static final String FIELD_TRACK_SUPPORT = "1";
        public static final String FIELD_TRACK_SELECTED = "3";
        public static final String FIELD_ADAPTIVE_SUPPORTED = "4";

        /** The number of tracks in the group. */
        public final int length;

        private final TrackGroup mediaTrackGroup;
        private final boolean adaptiveSupported;
        private final int[] trackSupport;
        private final boolean[] trackSelected;

        public Group(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            if (trackSupport.length != mediaTrackGroup.length || trackSelected.length != mediaTrackGroup.length) {
                throw new IllegalArgumentException("one support and one selection entry per track");
            }
            this.length = mediaTrackGroup.length;
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptiveSupported = adaptiveSupported && length > 1;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        public TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        /** One of the C.TRACK_TYPE_* constants. */
        public int getType() {
            return mediaTrackGroup.type;
        }

        public Format getTrackFormat(int trackIndex) {
            return mediaTrackGroup.getFormat(trackIndex);
        }

        public boolean isAdaptiveSupported() {
            return adaptiveSupported;
        }

        /** Whether at least one track of the group is selected. */
        public boolean isSelected() {
            for (boolean selected : trackSelected) {
                if (selected) {
                    return true;
                }
            }
            return false;
        }

        public boolean isTrackSelected(int trackIndex) {
            return trackSelected[trackIndex];
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(FIELD_TRACK_GROUP, mediaTrackGroup.toBundle());
            bundle.putIntArray(FIELD_TRACK_SUPPORT, trackSupport);
            bundle.putBooleanArray(FIELD_TRACK_SELECTED, trackSelected);
            bundle.putBoolean(FIELD_ADAPTIVE_SUPPORTED, adaptiveSupported);
            return bundle;
        }

        public static final Creator<Group> CREATOR = bundle -> {
            TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(bundle.getBundle(FIELD_TRACK_GROUP));
            int[] support = bundle.getIntArray(FIELD_TRACK_SUPPORT);
            boolean[] selected = bundle.getBooleanArray(FIELD_TRACK_SELECTED);
            return new Group(trackGroup, bundle.getBoolean(FIELD_ADAPTIVE_SUPPORTED, false),
                    support != null ? support : new int[trackGroup.length],
                    selected != null ? selected : new boolean[trackGroup.length]);
        };
    }
}
