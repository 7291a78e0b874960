package watchtracking;

/**
 * Counts the episodes the player moved on to by itself (the next-episode chain after an episode
 * ends), for the current player session.
 */
public class WatchTracker {
    /** Episodes started through the chain since this tracker was made. */
    public int chainedEpisodes;

    public WatchTracker() {
    }

    /** The player is about to start the next episode on its own. */
    public void onNextEpisode() {
        chainedEpisodes++;
    }
}
