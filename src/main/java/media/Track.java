package media;

/** A track of the playing item, as player.api.PlayerControls.handleTrack takes it; no code reads its members. */
public final class Track {
}
