/*
 * Provider whose get() always returns false; CustomerSheetComponent and ModeSelector use its
 * single Holder instance.
 */
package app.di;

import inject.Provider;

public final class FalseBooleanProvider implements Provider<Boolean> {
    @Override
    public final Boolean get() {
        return false;
    }

    public static final class Holder {
        public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();
    }
}
