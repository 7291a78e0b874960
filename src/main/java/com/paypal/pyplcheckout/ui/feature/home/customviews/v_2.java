/*
 * Maps a four-way selector onto static event handlers. 0 goes to a home body container, 1 to an
 * available balance view model, 2 to a user agreement text view, and any other value to a user
 * view model. b holds the target and is cast per branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class v_2 implements EventListener {
    public final int a;
    public final Object b;

    public v_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) b, eventType, resultData);
                return;
            case 1:
                AvailableBalanceViewModel.e((AvailableBalanceViewModel) b, eventType, resultData);
                return;
            case 2:
                PayPalUserAgreementTextView.e((PayPalUserAgreementTextView) b, eventType, resultData);
                return;
            // Default also catches negative selectors and any value above 2.
            default:
                UserViewModel.c((UserViewModel) b, eventType, resultData);
                return;
        }
    }
}
