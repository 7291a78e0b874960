// Stand-in for PayPal Native Checkout SDK: Identifiable, a screen part the pay sheet navigation
// can name. The app uses it only as a type.
package com.paypal.pyplcheckout.ui.navigation.interfaces;

public interface Identifiable {
}
