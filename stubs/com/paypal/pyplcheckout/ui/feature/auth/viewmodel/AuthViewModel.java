// Stand-in for PayPal Native Checkout SDK: AuthViewModel, the state behind the native PayPal
// sign-in. Only its nested state type is used by the app.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

public class AuthViewModel extends ViewModel {

    /**
     * Stand-in for the progress of exchanging the sign-in token for an authorisation code; the app
     * only casts to it.
     */
    public static class TokenToCodeTransferState {
    }

    public AuthViewModel() {
    }
}
