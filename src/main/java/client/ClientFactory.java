package client;

/**
 * The client factory that ClientFactoryProvider supplies, a new one per request. Its callers only
 * create it; nothing in the app reads a member of it.
 */
public final class ClientFactory {
}
