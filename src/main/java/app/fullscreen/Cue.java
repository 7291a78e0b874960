package app.fullscreen;

/** A cue of the playing item, as player.api.PlayerControls.handleCue takes it; no code reads its members. */
public final class Cue {
}
