/*
 * Adapts one LiveData Observer to six different callbacks, picked by the integer kind fixed at
 * construction. Each onChanged call casts the stored target and the emitted value to the types
 * that kind expects. For kinds 0 to 4 it forwards them to a static method on the target's class.
 * Any other kind hands a PagedList to the tag handler of a GenresItemSelectedListener's owner. A
 * mismatched target/kind pairing only shows up at the first emission, as a ClassCastException.
 */
package app.observers;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.ui.category.GenresItemSelectedListener;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;

public final class PayPalViewObserver implements Observer {
    /**
     * Receiver of the forwarded call; its runtime type must match the class that kind casts to.
     */
    public final Object target;
    /**
     * Chooses the branch in onChanged: 0 to 4 have their own cases, and every other value,
     * negative ones included, takes the default.
     */
    public final int kind;

    public PayPalViewObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) target, (String) value);
                break;
            }
            case 1: {
                PYPLAddressRecommendationFragment.q((PYPLAddressRecommendationFragment) target, (AddressRecommendationViewState) value);
                break;
            }
            case 2: {
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) target, (UserState) value);
                break;
            }
            case 3: {
                AvailablePpBalanceView.c((AvailablePpBalanceView) target, (AvailableBalanceState) value);
                break;
            }
            case 4: {
                PayPalPoliciesView.a((PayPalPoliciesView) target, (UserState) value);
                break;
            }
            default: {
                PagedList tagHolder = (PagedList) value;
                GenresItemSelectedListener listener = (GenresItemSelectedListener) target;
                // Unlike the default branches of the other observers in this package, a null page
                // list is skipped here instead of being passed to handleTag.
                if (tagHolder != null) {
                    listener.owner.tagHandler.handleTag(tagHolder);
                }
                break;
            }
        }
    }

}
