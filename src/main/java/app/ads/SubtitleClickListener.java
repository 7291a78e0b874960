package app.ads;

/**
 * The player screen as the source rows over it see it (SubtitleAdapter2.listener): once a row's
 * source plays, the row closes the overlay. The player activity (PlayerActivityBase) is the one
 * implementation.
 */
public interface SubtitleClickListener {

    /** Closes the overlay that lists the sources. */
    void hideSubtitleOverlay();
}
