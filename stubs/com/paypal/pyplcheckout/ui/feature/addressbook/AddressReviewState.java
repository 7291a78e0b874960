// Stand-in for PayPal Native Checkout SDK: AddressReviewState, the state of the new-address
// review. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
