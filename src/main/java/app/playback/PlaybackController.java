package app.playback;

/**
 * The unlock-gate view of the player's controller (controller.PlayerController implements it):
 * the premium flag of the item playing and the loaded mark that a full-screen ad clears.
 */
public interface PlaybackController {

    /** The premium flag of the item playing (1: premium only). */
    int getPlaybackMode();

    /** Whether the item shows as loaded; false while a full-screen ad takes over the player. */
    void setAdPaused(boolean loaded);
}
