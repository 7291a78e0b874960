/*
 * Gives the plan-choice, PayPal and Stripe payment screens the app settings and the view model
 * factory. create checks the object's type and returns this same object as its injector, so inject
 * relies on that check: its last branch casts to PaymentStripe without testing.
 */
package app.injection;

import com.quavera.latinotv.ui.payment.Payment;
import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.payment.PaymentStripe;

import dagger.android.AndroidInjector;

/**
 * Injects the three payment screens (plan choice, PayPal, Stripe): the settings and the view model
 * factory.
 */
public final class PaymentScreensInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public PaymentScreensInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a screen that is not a payment screen, then injects with this object. */
    @Override
    public final AndroidInjector create(Object o) {
        // A null fails every instanceof, so it is rejected here too, with the message "null is not
        // a payment screen".
        if (!(o instanceof Payment || o instanceof PaymentPaypal || o instanceof PaymentStripe)) {
            throw new ClassCastException(String.valueOf(o) + " is not a payment screen");
        }
        return this;
    }

    @Override
    public final void inject(Object o) {
        // Each branch sets the same two fields, reached through that screen's own class.
        if (o instanceof Payment) {
            Payment activity = (Payment) o;
            activity.settingsProvider = component.appSettingsProvider.get();
            activity.viewModelFactory = component.viewModelFactoryProvider.get();
        } else if (o instanceof PaymentPaypal) {
            PaymentPaypal activity = (PaymentPaypal) o;
            activity.settingsProvider = component.appSettingsProvider.get();
            activity.viewModelFactory = component.viewModelFactoryProvider.get();
        } else {
            // Reached by anything that is neither Payment nor PaymentPaypal; an object create
            // would have rejected throws ClassCastException on this cast.
            PaymentStripe activity = (PaymentStripe) o;
            activity.settingsProvider = component.appSettingsProvider.get();
            activity.viewModelFactory = component.viewModelFactoryProvider.get();
        }
    }
}
