/*
 * Provider whose get() always returns false, shared as the one instance in Holder.INSTANCE.
 */
package app.di;

import inject.Provider;

public final class FalseProvider implements Provider<Boolean> {
    @Override
    public final Boolean get() {
        return false;
    }

    public static final class Holder {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }
}
