/*
 * A single LiveData Observer class serves several screens: the type code chosen at construction
 * decides how the target is cast and what is done with each new value. The caller must pair each
 * type with a target and value of the matching classes, or the casts throw ClassCastException when
 * a value arrives.
 */
package com.quavera.latinotv.ui.search;

import androidx.lifecycle.Observer;

import app.episode.dialogs.NetworkGroupAdapter;

import androidx.paging.PagedList;

import app.ui.category.NetworksItemSelectedListener;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import app.home.HomeFragment2;

import models.CountResponse;

import observers.FragmentStateObserver;

public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (type) {
            // Type 0 hands a PagedList to a NetworkGroupAdapter, as the genre dialog does.
            case 0:
                ((NetworkGroupAdapter) target).submitList((PagedList) obj);
                return;
            // Types 1 and 2 pass the target and the value to static methods of the target's class.
            case 1:
                PayPalAddCardHeader.a((PayPalAddCardHeader) target, (AddCardLoadingState) obj);
                return;
            case 2:
                PayPalCurrencyConversionView.d((PayPalCurrencyConversionView) target, (ContingencyEventsModel) obj);
                return;
            case 3: {
                CountResponse response = (CountResponse) obj;
                androidx.paging.PagedList.Config config = HomeFragment2.defaults;
                HomeFragment2 homeFragment = (HomeFragment2) target;
                // Nothing counted yet: load and observe the result
                if (response.getCount().intValue() <= 0) {
                    // A count of 0 or below triggers load(), while a positive count such as 5 does
                    // nothing; each qualifying change adds another FragmentStateObserver of type
                    // 5.
                    homeFragment.viewModel.load();
                    homeFragment.viewModel.result.observe(homeFragment.requireActivity(), new FragmentStateObserver(homeFragment, 5));
                }
                return;
            }
            // Any other type, such as 4, submits the list to the adapter of the listener's
            // fragment.
            default: {
                PagedList value = (PagedList) obj;
                ((NetworksItemSelectedListener) target).fragment.adapter.submitList(value);
                return;
            }
        }
    }
}
