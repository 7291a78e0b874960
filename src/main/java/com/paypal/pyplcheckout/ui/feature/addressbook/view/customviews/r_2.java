/*
 * Sends each LiveData value to the address search view for index 0, the policies-and-rights link
 * view for index 1, or the user agreement text view for any other index. The ViewGroup target and
 * the value are cast to the types each handler expects.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class r_2 implements Observer {
    public final int b;
    public final ViewGroup c;

    /**
     * Both fields are final, so each instance always calls the same handler with the same target.
     */
    public r_2(ViewGroup group, int i) {
        b = i;
        c = group;
    }

    @Override
    public final void onChanged(Object o) {
        switch (b) {
            case 0:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) c, (String) o);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) c, (Boolean) o);
                return;
            default:
                PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) c, (ContingencyEventsModel) o);
                return;
        }
    }
}
