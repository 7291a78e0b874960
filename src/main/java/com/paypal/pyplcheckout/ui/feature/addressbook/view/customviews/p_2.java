/*
 * Delivers each LiveData value either to the address search view, as a place-id lookup response
 * for index 0, or, for any other index, to the user agreement text view as a navigation event.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent;

public final class p_2 implements Observer {
    public final int b;
    public final ViewGroup c;

    /**
     * Each instance serves one target, and that ViewGroup must be the class its index expects, or
     * onChanged fails with a ClassCastException.
     */
    public p_2(ViewGroup group, int i) {
        b = i;
        c = group;
    }

    @Override
    public final void onChanged(Object o) {
        switch (b) {
            case 0:
                PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView) c,
                        (AddressAutoCompletePlaceIdResponse) o);
                return;
            default:
                PayPalUserAgreementTextView.b((PayPalUserAgreementTextView) c, (UserAgreementNavigationEvent) o);
                return;
        }
    }
}
