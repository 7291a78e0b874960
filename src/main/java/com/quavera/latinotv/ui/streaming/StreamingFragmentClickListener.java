package com.quavera.latinotv.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.payment.PaymentStripe;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;

/**
 * One listener class serves several unrelated click targets. The action picks the branch, and the
 * target must be the type that branch casts to, or onClick throws ClassCastException.
 */
public final class StreamingFragmentClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;
   /** The genres observer registered by this listener's last click (action 0). */
   private GenresObserver genresObserver;

   public StreamingFragmentClickListener(Object object, int action) {
      this.action = action;
      this.target = object;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.action) {
         case 0: {
            StreamingFragment fragment = (StreamingFragment) target;
            fragment.viewModel.loadGenres();
            // The observer is tied to the fragment's view lifecycle, so it stops when the view is
            // destroyed. Each click replaces the observer registered by the previous click.
            if (genresObserver != null) {
               fragment.viewModel.genres.removeObserver(genresObserver);
            }
            genresObserver = new GenresObserver(fragment);
            fragment.viewModel.genres.observe(fragment.getViewLifecycleOwner(), genresObserver);
            fragment.binding.genresSpinner.performClick();
            return;
         }
         case 1:
            OtpPhoneFragment.q((OtpPhoneFragment) target, view);
            return;
         case 2:
            PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) target, view);
            return;
         // Every action other than 0, 1 or 2 lands here, so the target must then be a
         // PaymentStripe.
         default: {
            PaymentStripe stripe = (PaymentStripe) target;
            stripe.startActivity(new Intent(stripe, SplashActivity.class));
            // Finishing after starting SplashActivity removes the payment screen from the back
            // stack.
            stripe.finish();
            return;
         }
      }
   }
}
