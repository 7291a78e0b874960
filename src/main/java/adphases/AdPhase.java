package adphases;

/**
 * The steps the player's ad state machine can be asked to take: set up for a new item, ask for
 * ads (at the start or ahead of a cue point), and play the ads it got (at a cue point).
 */
public enum AdPhase {
    /** A new item: the machine starts over and asks for pre-roll ads when they are enabled. */
    INITIALIZE,
    /** Ask the ad server (the VAST tag) for ads; without ads the content plays. */
    MAKE_AD_CALL,
    /** Play the ads that were loaded; without loaded ads the content keeps playing. */
    SHOW_ADS
}
