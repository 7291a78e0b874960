// Stand-in for PayPal Native Checkout SDK: AddCardLoadingState, the add-card screen's loading
// state. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardLoadingState {
}
