/*
 * Routes each LiveData value, chosen by case index, to the address search view, the policies link
 * view, the anime details screen, or the home fragment. The anime case loads a download track's
 * items into the media adapter, lays out its recycler as a horizontal list, and shows an empty
 * view when there are no items. The home case reacts to a UserAuthInfo value: it tells the user
 * the subscription has ended, opens the splash screen, and finishes the current activity.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.sdk.ad.v_2;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import kotlin.Pair;

import app.episode.dialogs.MediaAdapter;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

import toasts.StyledToast;

import downloads.DownloadTrack;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

public final class s_2 implements Observer {
    public final int b;
    public final Object c;

    public s_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        Object c = this.c;
        // Indexes 0 to 2 have their own case; any other index is the home fragment case.
        switch (b) {
            case 0:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) c, (Pair) o);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) c, (Boolean) o);
                return;
            case 2:
                {
                    DownloadTrack track = (DownloadTrack) o;
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) c;
                    MediaAdapter adapter = activity.mediaAdapter;
                    // The adapter's items are replaced before notifyDataSetChanged, so it redraws
                    // with the track's list.
                    adapter.items = track.getItems();
                    adapter.notifyDataSetChanged();
                    activity.binding.recyclerView.setAdapter(activity.mediaAdapter);
                    activity.binding.recyclerView.setHasFixedSize(true);
                    activity.binding.recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 0 makes the list horizontal, and false keeps the normal item
                    // order.
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.binding.recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                    // The empty view follows the adapter's count: 0 items shows it, and any other
                    // count hides it.
                    if (activity.mediaAdapter.getItemCount() == 0) {
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.emptyView.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    // The UserAuthInfo content is not read, so any emission triggers the steps
                    // below.
                    UserAuthInfo info = (UserAuthInfo) o;
                    androidx.paging.PagedList.Config config = HomeFragment2.defaults;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    Fragment fragment = (HomeFragment2) c;
                    // API 25 shows the custom toast instead of the system one
                    if (sdkVersion == 25) {
                        StyledToast toast = StyledToast.make(fragment.requireActivity(), "You Subscription has ended !");
                        toast.setCallback(new v_2());
                        toast.show();
                    } else {
                        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                    }
                    // The splash screen is started before finish(), so a new screen replaces the
                    // one being closed.
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    // requireActivity() throws if the fragment is not attached, so this case
                    // assumes the fragment is still attached when the value arrives.
                    fragment.requireActivity().finish();
                    return;
                }
        }
    }
}
