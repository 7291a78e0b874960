package app.home;

/**
 * Marks the screen that hosts the home rows (HomeFragment2). Adapters of the home tab keep their
 * host under this type and call back into it (after a rewarded ad, to restart the featured
 * auto-scroll).
 */
public interface HomeCallback {
}
