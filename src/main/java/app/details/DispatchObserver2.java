/*
 * LiveData observer with five branches picked by kind. Kind 0 fills a MoviesGridFragment's
 * SeriesAdapter with a list. Kinds 1 to 3 pass the owner and the value to one-letter static
 * methods of PayPal checkout views. Kind 4 submits cast movie pages to CastDetailsActivity. Any
 * other kind handles a region response for HomeFragment2 by writing preferences. Only kind 4 uses
 * the castDetailObserved flag, which belongs to this instance.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;

import java.util.List;

import databinding.FragmentFavouriteMoviesBinding;
import app.home.HomeFragment2;
import app.region.RegionResponse;
import settings.AppSettings;

public final class DispatchObserver2 implements Observer {
   public final int kind;
   public final Object owner;
   /**
    * Starts false and becomes true when kind 4 registers its castDetail observer, so later page
    * lists do not add a second observer.
    */
   private boolean castDetailObserved;

   public DispatchObserver2(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      Object owner = this.owner;
      switch(this.kind) {
      case 0: {
         List list = (List)value;
         MoviesGridFragment fragment = (MoviesGridFragment)owner;
         SeriesAdapter adapter = fragment.adapter;
         FragmentActivity activity = fragment.requireActivity();
         adapter.items = list;
         adapter.context = activity;
         // The adapter's items and context are set and refreshed before it is attached, then the
         // empty view is bound to it.
         adapter.notifyDataSetChanged();
         fragment.binding.recyclerView.setAdapter(fragment.adapter);
         FragmentFavouriteMoviesBinding binding = fragment.binding;
         binding.recyclerView.setEmptyView(binding.emptyView);
         return;
      }
      case 1:
         PayPalAddressBookInfoView.f((PayPalAddressBookInfoView)owner, (ShippingAddress)value);
         return;
      case 2:
         PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle)owner, (Boolean)value);
         return;
      case 3:
         PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner)owner,
               (PayPalEnterLoadingSpinner.LoadingTextPhases)value);
         return;
      // A castDetail observer is registered on the first paged list delivered, before the list is
      // submitted.
      case 4: {
         androidx.paging.PagedList pagedList = (androidx.paging.PagedList)value;
         CastDetailsActivity activity = (CastDetailsActivity)owner;
         if (!this.castDetailObserved) {
            this.castDetailObserved = true;
            // The castDetail observer is tied to the activity's lifecycle and is built with the
            // activity and kind 5.
            activity.viewModel.castDetail.observe(activity,
                  new com.paypal.android.platform.authsdk.stepup.analytics.a_2(activity, 5));
         }
         // Every page list is submitted, the first one included, after the one-time registration.
         activity.moviesAdapter.submitList(pagedList);
         return;
      }
      default: {
         RegionResponse response = (RegionResponse)value;
         HomeFragment2 fragment = (HomeFragment2)owner;
         // A null response writes nothing and changes no settings.
         if (response != null) {
            // Compares the numeric status code with expectedCode parsed as an int. For example,
            // code 200 with expectedCode "200" takes the first branch and code 404 takes the
            // second. A non-numeric expectedCode makes parseInt throw NumberFormatException, and a
            // null code fails at intValue.
            if (response.getStatus().getCode().intValue() == Integer.parseInt(fragment.expectedCode)) {
               fragment.editor.putString(fragment.preferenceKey, fragment.enabledValue).apply();
               // The response value is stored under the key "brx". Each putString is applied on
               // its own, and apply writes to disk asynchronously.
               fragment.editor.putString("brx", response.getValue()).apply();
            } else {
               // Falls back to the Unity Ads configuration.
               fragment.editor.putString(fragment.preferenceKey, fragment.disabledValue).apply();
               AppSettings settings = fragment.settings;
               settings.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
               settings.getSettings().setAdNetwork("UnityAds");
               settings.getSettings().setUnityBannerPlacementId("banner_easyplex");
               settings.getSettings().setUnityInterstitialPlacementId("inter_easyplex");
               settings.getSettings().setUnityRewardPlacementId("reward_easyplex");
            }
         }
         return;
      }
      }
   }
}
