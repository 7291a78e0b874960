// Stand-in for PayPal Native Checkout SDK: AvailableBalanceState, the state of the buyer's
// PayPal balance row. The app only casts it and hands it on to the SDK view that shows it, so it
// carries nothing here.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
