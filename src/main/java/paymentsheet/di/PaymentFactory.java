/*
 * Assembles a PaymentService from three providers: the repository and networking providers given
 * to the constructor, and a coroutine-context provider fixed to
 * ProvidedBundleFactory.Holder.INSTANCE. The constructor only stores them, and no provider is
 * queried until get() runs.
 */
package paymentsheet.di;

import app.di.DatabaseSupplier;
import app.di.ProvidedBundleFactory;

import data.Repository;
import data.RepositoryFactory;

import inject.Provider;

import providers.ContextProvider;

import kotlin.coroutines.CoroutineContext;

public final class PaymentFactory implements Provider {
    public final ContextProvider<Repository> repositoryProvider;
    public final ContextProvider<com.stripe.android.core.networking.b_2> networkingProvider;
    public final ContextProvider<CoroutineContext> contextProvider;

    public PaymentFactory(RepositoryFactory repositoryFactory, DatabaseSupplier networkingFactory) {
        // The coroutine context comes from this shared holder, not from a constructor argument.
        ProvidedBundleFactory holder = ProvidedBundleFactory.Holder.INSTANCE;
        this.repositoryProvider = repositoryFactory;
        this.networkingProvider = networkingFactory;
        this.contextProvider = holder;
    }

    /**
     * Queries all three providers again on each call, in the order repository, networking,
     * context, and returns a new PaymentService.
     */
    @Override
    public final Object get() {
        Repository repository = this.repositoryProvider.get();
        com.stripe.android.core.networking.b_2 networking = this.networkingProvider.get();
        CoroutineContext context = this.contextProvider.get();
        return new PaymentService(repository, networking, context);
    }
}
