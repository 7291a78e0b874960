/*
 * Provider whose get() output depends on the constructor used. The no-argument constructor sets
 * mode 0 and reads a Boolean from its source, mapping true to ENABLED and false to DISABLED. The
 * StateSource constructor sets mode 1, where get() ignores the source and returns a new empty
 * LinkedHashMap on each call.
 */
package app.di;

import java.util.LinkedHashMap;

import inject.Provider;
import modes.ModeValues;
import modules.StateSource;
import providers.ContextProvider;

public final class ModeSelector implements Provider {
    public final int mode;
    public final Object source;

    public ModeSelector(StateSource source) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object source = this.source;
        switch (mode) {
            case 0:
                return ((Boolean) ((ContextProvider) source).get()).booleanValue() ? ModeValues.Values.ENABLED : ModeValues.Values.DISABLED;
            default:
                return new LinkedHashMap<>();
        }
    }

    public ModeSelector() {
        this.mode = 0;
        this.source = FalseBooleanProvider.Holder.INSTANCE;
    }
}
