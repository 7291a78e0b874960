/*
 * Provider whose get() always returns null, shared through the single Holder.INSTANCE.
 */
package app.di;

import inject.Provider;

public final class NullProvider implements Provider {
    @Override
    public final Object get() {
        return null;
    }

    public static final class Holder {
        public static final NullProvider INSTANCE = new NullProvider();
    }
}
