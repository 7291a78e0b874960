package reporting;

/**
 * The error reporter that ResourceProvider supplies, a new one per request. Its callers only
 * create it; nothing in the app reads a member of it.
 */
public final class ErrorReporter {
}
