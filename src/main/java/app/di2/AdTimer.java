package app.di2;

/**
 * The ad timer InterceptorProvider supplies, a new one per request. Its callers only create it;
 * nothing in the app reads a member of it.
 */
public final class AdTimer {
}
