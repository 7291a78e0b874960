/*
 * Dispatches an observed value by b to one of five handlers. These are cart details (Boolean),
 * ShippingView (shipping methods), a home fragment's plans dialog (download track), a category
 * adapter (paged list) and a country picker fragment (picker event).
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

import app.ui.category.FilterSelectionListener;

import downloads.DownloadTrack;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

public final class p_2 implements Observer {
    public final int b;
    public final Object c;

    public p_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Selectors 0 through 3 are explicit; 4, larger values and negatives all land on the
        // country picker branch.
        switch (this.b) {
            case 0:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) this.c, (Boolean) obj);
                return;
            case 1:
                ShippingView.t((ShippingView) this.c, (ShippingMethods) obj);
                return;
            case 2:
                HomeFragment2.showPlansDialog((HomeFragment2) this.c, (DownloadTrack) obj);
                return;
            case 3: {
                // Unlike the other branches this one calls no static helper; it submits the list
                // straight to the target's parent adapter.
                PagedList holder = (PagedList) obj;
                ((FilterSelectionListener) this.c).parent.adapter.submit(holder);
                return;
            }
            default:
                PYPLCountryPickerFragment.n((PYPLCountryPickerFragment) this.c, (CountryPickerEvent) obj);
                return;
        }
    }
}
