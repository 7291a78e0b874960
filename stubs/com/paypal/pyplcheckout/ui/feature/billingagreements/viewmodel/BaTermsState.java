// Stand-in for PayPal Native Checkout SDK: BaTermsState, the state of the billing-agreement
// terms. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsState {
}
