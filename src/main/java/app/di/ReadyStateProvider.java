/*
 * Provider that returns the shared ReadyState.Holder.INSTANCE on each get(), and is itself
 * reachable through ReadyStateProvider.Holder.INSTANCE.
 */
package app.di;

import inject.Provider;
import paymentsheet.ui.ReadyState;

public final class ReadyStateProvider implements Provider<ReadyState> {
    @Override
    public final ReadyState get() {
        return ReadyState.Holder.INSTANCE;
    }

    public static final class Holder {
        public static final ReadyStateProvider INSTANCE = new ReadyStateProvider();
    }
}
