// Stand-in for PayPal Native Checkout SDK: UserState, the signed-in PayPal buyer's profile
// state. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
