/*
 * Passes each LiveData value to one of three ViewGroup targets, chosen by the index set in the
 * constructor: the address search view, the home body container, or the user agreement text view.
 * The target is cast to the subclass that the chosen case needs.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

public final class o_2 implements Observer {
    public final int b;
    public final ViewGroup c;

    public o_2(ViewGroup group, int i) {
        b = i;
        c = group;
    }

    @Override
    public final void onChanged(Object o1) {
        // Any index other than 0 or 1 is handled as the user agreement case.
        switch (b) {
            case 0:
                PayPalNewShippingAddressSearchView.a((PayPalNewShippingAddressSearchView) c, (Boolean) o1);
                return;
            case 1:
                {
                    // The Boolean is unboxed before the call, so a null emission throws a
                    // NullPointerException here; the other cases pass their value on unchanged.
                    boolean booleanValue = (Boolean) o1;
                    PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) c, booleanValue);
                    return;
                }
            default:
                PayPalUserAgreementTextView.a((PayPalUserAgreementTextView) c, (UserAgreementTextState) o1);
                return;
        }
    }
}
