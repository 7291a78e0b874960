package playbackoptions;

/** How the player chooses subtitles (PlayerController.subtitleMode). */
public enum SubtitleMode {
    /** The item's default subtitle in the preferred language is loaded on start. */
    MODE_DEFAULT,
    /** The user picked a subtitle. */
    MODE_SELECTED,
    /** Subtitles are off. */
    MODE_OFF
}
