/*
 * Feeds LiveData values into address, cart and shipping views, the player's server list, the home
 * list badge, and a filtered paging list, choosing the handler by the index given at construction.
 * Cases 3 and 4 write adapter fields directly. The player case refills the server adapter with the
 * media's links. The home case replaces the list adapter's items and shows their count on a header
 * badge.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import java.util.List;

import app.ui.category.FilterSelectionListener;

import app.home.HomeFragment2;

import links.MediaLink;

import lists.ItemsAdapter;

import androidx.paging.PagedList;

import app.ads.SubtitleAdapter;

import settings.AppSettings;

public final class d_2 implements Observer {
    public final int b;
    public final Object c;

    public d_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        // Indexes 0 to 4 have their own case; any other index treats the value as a page list for
        // the filter listener.
        switch (b) {
            case 0:
                PayPalNewShippingAddressReviewView.c((PayPalNewShippingAddressReviewView) c, (AddressFieldLabels) o);
                return;
            case 1:
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) c, (ContingencyEventsModel) o);
                return;
            case 2:
                ShippingView.a((ShippingView) c, (Boolean) o);
                return;
            case 3:
                {
                    Media media = (Media) o;
                    EasyPlexMainPlayer activity = (EasyPlexMainPlayer) c;
                    SubtitleAdapter serverAdapter = activity.serverAdapter;
                    List<MediaLink> links = media.getLinks();
                    EasyPlexMainPlayer activityRef = activity.activityRef;
                    AppSettings appSettings = activity.appSettings;
                    // The rows' listeners play through the adapter's context: the player itself.
                    Context applicationContext = activity.getApplicationContext();
                    // Items, settings and context are assigned before notifyDataSetChanged, so the
                    // refresh binds rows against the new links.
                    serverAdapter.items = links;
                    serverAdapter.settings = appSettings;
                    serverAdapter.context = activity;
                    serverAdapter.notifyDataSetChanged();
                    serverAdapter.player = activityRef;
                    return;
                }
            case 4:
                {
                    List list = (List) o;
                    HomeFragment2 fragment = (HomeFragment2) c;
                    ItemsAdapter adapter = fragment.listAdapter;
                    // The emitted list is assigned by reference, and the adapter's current field
                    // is cleared to null.
                    adapter.items = list;
                    adapter.current = null;
                    // Badge example: a list of 3 shows "3", while an empty list hides the badge
                    // instead of showing 0.
                    int size = list.size();
                    if (size > 0) {
                        fragment.binding.header.badge.setVisibility(View.VISIBLE);
                        fragment.binding.header.badge.setText(String.valueOf(size));
                    } else {
                        fragment.binding.header.badge.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    PagedList value = (PagedList) o;
                    ((FilterSelectionListener) c).parent.adapter.submitList(value);
                    return;
                }
        }
    }
}
