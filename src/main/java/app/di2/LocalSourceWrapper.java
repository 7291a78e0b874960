package app.di2;

import local.LocalSource;

/**
 * Wraps the local data source, as WrappedLocalSourceProvider hands it on.
 */
public final class LocalSourceWrapper {

    public final LocalSource source;

    public LocalSourceWrapper(LocalSource source) {
        this.source = source;
    }
}
