package local;

/**
 * The local data source that SelectingProvider (kind 1) supplies and WrappedLocalSourceProvider
 * wraps. Its callers only create and pass it on; nothing reads a member of it.
 */
public final class LocalSource {
}
