package app.di2;

import remote.RemoteSource;

/**
 * Wraps the remote data source, as WrappedProvider hands it on.
 */
public final class RemoteSourceWrapper {

    public final RemoteSource source;

    public RemoteSourceWrapper(RemoteSource source) {
        this.source = source;
    }
}
