package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import responses.StatusResponse;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>4: the PayPal subscription status of a premium user reached the home tab (owner:
 *   HomeFragment2): when the server reports it "expired", the account is read again, so the
 *   drawer follows the plan's end.</li>
 * </ul>
 */
public final class a_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                StatusResponse status = (StatusResponse) value;
                HomeFragment2 fragment = (HomeFragment2) owner;
                if (status != null && "expired".equals(status.getStatus())) {
                    fragment.settingsViewModel.refresh();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
