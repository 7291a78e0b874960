/*
 * Player control contract: cue and track handlers that return a boolean, pause, and two setters
 * taking a string key and a float.
 */
package player.api;

import app.fullscreen.Cue;

import media.Track;

import org.jetbrains.annotations.NotNull;

public interface PlayerControls {
    boolean handleCue(@NotNull Cue cue);

    boolean handleTrack(@NotNull Track track);

    void pause();

    void setFloatOption(@NotNull String key, float value);

    void setFloatParameter(@NotNull String key, float value);
}
