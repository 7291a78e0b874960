/*
 * Callbacks for fullscreen playback: one fires when a media view is attached along with its player
 * state, the other when fullscreen is left.
 */
package app.fullscreen;

import android.view.View;

import player.PlayerState;

import org.jetbrains.annotations.NotNull;

public interface FullscreenListener {
    void onViewAttached(
            @NotNull View mediaView,
            @NotNull PlayerState.Info state
    );

    void onExitFullscreen();
}
