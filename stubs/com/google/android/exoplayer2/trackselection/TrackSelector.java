// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.trackselection.TrackSelector): picks
// the tracks a player plays, following its parameters. The stand-in player has no tracks, so only
// the parameters are kept.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {

    private TrackSelectionParameters parameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;

    public TrackSelectionParameters getParameters() {
        return parameters;
    }

    public void setParameters(TrackSelectionParameters parameters) {
        if (parameters == null) {
            throw new NullPointerException("parameters");
        }
        this.parameters = parameters;
    }
}
