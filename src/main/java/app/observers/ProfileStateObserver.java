/*
 * Dispatches LiveData emissions to one of seven handlers chosen by the kind fixed at construction,
 * casting the shared target and the value to the types each branch expects. Kinds 0 to 4 forward
 * to static methods on PayPal checkout view classes. Kind 5 reacts to an auth-info emission in
 * HomeFragment2 by showing a message, starting SplashActivity and finishing the current activity.
 * Any other kind passes a PagedList to the tag handler of a GenresItemSelectedListener's owner.
 */
package app.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.home.HomeFragment2;
import app.ui.category.GenresItemSelectedListener;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;

import java.util.List;

import app.payment2.ViewUtils;

public final class ProfileStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public ProfileStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Read once so every branch casts the same reference.
        Object host = this.target;
        switch (kind) {
            case 0: {
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) host, (String) value);
                // Nothing follows the switch, so return and break end onChanged the same way.
                return;
            }
            case 1: {
                PayPalCompoundHeaderView.d((PayPalCompoundHeaderView) host, (ContingencyEventsModel) value);
                break;
            }
            case 2: {
                // The cast accepts null, and the Boolean is passed on boxed, so any null handling
                // is left to the callee.
                AvailablePpBalanceView.b((AvailablePpBalanceView) host, (Boolean) value);
                break;
            }
            case 3: {
                PayPalProfileInfoView.a((PayPalProfileInfoView) host, (UserState) value);
                break;
            }
            case 4: {
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) host, (List) value);
                return;
            }
            case 5: {
                UserAuthInfo authInfo = (UserAuthInfo) value;
                HomeFragment2 fragment = (HomeFragment2) host;
                // A null emission does nothing; any non-null UserAuthInfo triggers the exit,
                // whatever its contents.
                if (authInfo != null) {
                    ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so all three calls need an attached fragment. The splash activity
                    // is started before the current one is finished.
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                }
                break;
            }
            default: {
                PagedList tagHolder = (PagedList) value;
                GenresItemSelectedListener listener = (GenresItemSelectedListener) host;
                // No null check here: a null list reaches handleTag as is.
                listener.owner.tagHandler.handleTag(tagHolder);
                break;
            }
        }
    }

}
