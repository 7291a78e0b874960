package remote;

/**
 * The remote data source that WrappedProvider wraps. Its callers only pass it on; nothing reads a
 * member of it.
 */
public final class RemoteSource {
}
