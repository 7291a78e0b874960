/*
 * Builds, in its constructor, the graph of suppliers behind a customer sheet from the application,
 * the sheet configuration and an optional customer context. Most suppliers take others built just
 * before them, so the assignment order follows their dependencies. One instance of each shared
 * supplier, such as paymentConfig, cacheProvider, launcherFactory and modeSelector, is passed to
 * several consumers, so they all read from the same objects. The last step wraps the view-model
 * provider in ScopedProvider.memoize and keeps it in sheetFactory.
 */
package app.di;

import android.app.Application;

import com.stripe.android.customersheet.CustomerSheet;
import com.stripe.android.customersheet.l_2;

import components.ComponentContext;
import customers.CustomerRepository;
import factories.SessionFactory;
import providers.ContextProvider;
import inject.ScopedProvider;
import inject.ValueFactory;
import launchers.LauncherFactory;
import launchers.ResultFactory;
import paymentsheet.di.PaymentFactory;
import routing.ModeRouter;
import session.CustomerSession;
import sheet.SheetController;
import sheet.SheetDependencies;
import viewmodel.CustomerSheetViewModelProvider;
import viewmodel.ViewModelDependencies;

public final class CustomerSheetComponent {
    public final Application application;
    public final ValueFactory contextProvider;
    public final PaymentConfigurationSupplier paymentConfig;
    public final SettingsSupplier networkModule;
    public final PublishableKeySupplier repositoryFactory;
    public final ResourcesSupplier sessionStore;
    public final ValueFactory configProvider;
    public final ModeSelector modeSelector;
    public final ApplicationSupplier cacheProvider;
    public final LauncherFactory launcherFactory;
    public final SheetController sheetController;
    public final ResourcesCacheSupplier resultStore;
    public final ValueFactory customerProvider;
    public final PaymentFactory viewModelFactory;
    public final SheetComponentFactory componentFactory;
    public final ContextProvider<l_2> sheetFactory;
    /**
     * Holds this same instance; SheetComponentFactory reads it to give each CustomerSheetBuilder
     * its parent.
     */
    public final CustomerSheetComponent self;

    public CustomerSheetComponent(
            ComponentContext componentContext,
            Application application,
            CustomerSheet.Configuration configuration,
            Integer customerContext
    ) {
        // Points self back at this object, so anything holding the component reaches the same
        // graph through self.
        self = this;
        this.application = application;
        // Wraps the application as a ValueFactory, and the context-based suppliers below start
        // from it.
        this.contextProvider = ValueFactory.of(application);
        // paymentConfig, networkModule and repositoryFactory form a chain in which each takes the
        // supplier made on the line before, so these three lines must keep this order.
        this.paymentConfig = new PaymentConfigurationSupplier(contextProvider, 0);
        this.networkModule = new SettingsSupplier(paymentConfig, 0);
        this.repositoryFactory = new PublishableKeySupplier(networkModule, 0);
        this.sessionStore = new ResourcesSupplier(contextProvider, 0);
        // The configuration is wrapped just as the application is, so it can be handed over like
        // the other suppliers.
        this.configProvider = ValueFactory.of(configuration);
        this.modeSelector = new ModeSelector();
        this.cacheProvider = new ApplicationSupplier(contextProvider, 0);
        this.launcherFactory = new LauncherFactory(paymentConfig, 1);
        // sheetDependencies and modeRouter are locals; they are reached only through
        // sheetController and viewModelFactory, which receive them below.
        final SheetDependencies sheetDependencies = new SheetDependencies(
                cacheProvider,
                launcherFactory,
                CustomerSheetSetProvider.Holder.INSTANCE
        );
        final ModeRouter modeRouter = new ModeRouter(
                modeSelector,
                ProvidedBundleFactory.Holder.INSTANCE,
                0
        );
        // sheetController gets the same cacheProvider, launcherFactory and modeSelector instances
        // as the other consumers, plus the shared singletons from the Holder classes.
        this.sheetController = new SheetController(
                cacheProvider,
                launcherFactory,
                ProvidedBundleFactory.Holder.INSTANCE,
                CustomerSheetSetProvider.Holder.INSTANCE,
                sheetDependencies,
                modeRouter,
                modeSelector
        );
        this.resultStore = new ResourcesCacheSupplier(sessionStore);
        // A null customerContext becomes ValueFactory.EMPTY instead of a ValueFactory wrapping
        // null; for example, passing 7 gives a ValueFactory holding 7.
        this.customerProvider = customerContext == null
                ? ValueFactory.EMPTY
                : new ValueFactory<>(customerContext);
        this.viewModelFactory = new PaymentFactory(
                modeRouter,
                new DatabaseSupplier(
                        contextProvider,
                        paymentConfig
                )
        );
        // Passing this lets each builder the factory makes point back at this component.
        this.componentFactory = new SheetComponentFactory(this);
        // The view-model provider is wrapped by ScopedProvider.memoize. It gets the same supplier
        // instances the fields above hold, not new copies.
        this.sheetFactory = ScopedProvider.memoize(new CustomerSheetViewModelProvider(
                contextProvider,
                repositoryFactory,
                paymentConfig,
                sessionStore,
                configProvider,
                modeSelector,
                sheetController,
                resultStore,
                customerProvider,
                viewModelFactory,
                networkModule,
                componentFactory,
                ValueFactory.of(
                        new com.stripe.android.payments.paymentlauncher.h_2(
                                new com.stripe.android.payments.paymentlauncher.i_2(
                                        FalseBooleanProvider.Holder.INSTANCE,
                                        CustomerSheetSetProvider.Holder.INSTANCE
                                )
                        )
                ),
                new CustomerRepository(
                        cacheProvider,
                        sheetController,
                        launcherFactory,
                        new ResultFactory(
                                paymentConfig,
                                1
                        )
                ),
                new ViewModelDependencies(
                        networkModule,
                        new SessionFactory(
                                componentContext,
                                cacheProvider,
                                modeSelector
                        ),
                        new CustomerSession(
                                sheetController,
                                paymentConfig,
                                ProvidedBundleFactory.Holder.INSTANCE
                        ),
                        resultStore
                )
        ));
    }
}
