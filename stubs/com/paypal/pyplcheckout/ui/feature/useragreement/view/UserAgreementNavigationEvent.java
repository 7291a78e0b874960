// Stand-in for PayPal Native Checkout SDK: UserAgreementNavigationEvent, a navigation step from
// the user-agreement text. The app only casts it and hands it on to the SDK view that shows it,
// so it carries nothing here.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

public class UserAgreementNavigationEvent {
}
