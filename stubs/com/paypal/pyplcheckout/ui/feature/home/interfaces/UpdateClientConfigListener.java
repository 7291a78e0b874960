// Stand-in for PayPal Native Checkout SDK: UpdateClientConfigListener, a listener told when the
// checkout client configuration changes. The app uses it only as a type.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {
}
