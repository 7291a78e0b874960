package splash;

/**
 * The splash presenter that SelectingProvider (kind 0) supplies. Its callers only create it;
 * nothing in the app reads a member of it.
 */
public final class SplashPresenter {
}
