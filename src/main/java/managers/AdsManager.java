package managers;

/**
 * The ad helper the splash screen is given (SplashActivity.adsManager, filled by its injector).
 * None of the splash code reads anything from it, so it has no members of its own.
 */
public final class AdsManager {

    public AdsManager() {
    }
}
