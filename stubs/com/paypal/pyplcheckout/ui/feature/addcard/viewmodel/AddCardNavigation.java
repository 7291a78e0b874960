// Stand-in for PayPal Native Checkout SDK: AddCardNavigation, a navigation step away from the
// add-card screen. The app only casts it and hands it on to the SDK view that shows it, so it
// carries nothing here.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
