// Stand-in for PayPal Native Checkout SDK: UserAgreementTextState, the state of the
// user-agreement text. The app only casts it and hands it on to the SDK view that shows it, so
// it carries nothing here.
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

public class UserAgreementTextState {
}
