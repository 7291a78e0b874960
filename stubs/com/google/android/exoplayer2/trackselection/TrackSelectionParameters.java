// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.trackselection.TrackSelectionParameters):
// which track types are switched off and which tracks the user picked per group, a value object
// changed through buildUpon().
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TrackSelectionParameters {

    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();

    /** The C.TRACK_TYPE_* values whose tracks are not played. */
    public final Set<Integer> disabledTrackTypes;
    /** The user's track choice for each overridden group. */
    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    protected TrackSelectionParameters(Builder builder) {
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
    }

    /**
     * The context is ignored here, unlike the library, whose defaults take the display's viewport
     * size and the caption language from it.
     */
    public static TrackSelectionParameters getDefaults(Context context) {
        return DEFAULT_WITHOUT_CONTEXT;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackSelectionParameters)) {
            return false;
        }
        TrackSelectionParameters that = (TrackSelectionParameters) other;
        return disabledTrackTypes.equals(that.disabledTrackTypes) && overrides.equals(that.overrides);
    }

    @Override
    public int hashCode() {
        return 31 * disabledTrackTypes.hashCode() + overrides.hashCode();
    }

    public static class Builder {

        private final Set<Integer> disabledTrackTypes = new HashSet<>();
        private final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();

        public Builder() {
        }

        protected Builder(TrackSelectionParameters parameters) {
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            overrides.putAll(parameters.overrides);
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder addOverride(TrackSelectionOverride override) {
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            Iterator<TrackSelectionOverride> iterator = overrides.values().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == trackType) {
                    iterator.remove();
                }
            }
            return this;
        }

        public Builder clearOverrides() {
            overrides.clear();
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
