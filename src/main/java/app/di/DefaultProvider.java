/*
 * Provider whose get() returns the shared DefaultConfig.INSTANCE each time, itself reachable
 * through DefaultProvider.Holder.INSTANCE.
 */
package app.di;

import defaults.DefaultConfig;
import inject.Provider;

public final class DefaultProvider implements Provider<DefaultConfig> {
    @Override
    public final DefaultConfig get() {
        return DefaultConfig.INSTANCE;
    }

    public static final class Holder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
