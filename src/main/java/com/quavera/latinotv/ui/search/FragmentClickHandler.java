/*
 * Single click listener whose mode picks both the target type and the action. Mode 1 calls the
 * static NativeAuthParentFragment.o with the target and the view. Mode 0 forwards a click to a
 * DiscoverFragment's search input, and any other mode presses a Payment screen's pay button. The
 * target must match its mode's type, or the cast throws.
 */
package com.quavera.latinotv.ui.search;

import android.view.View;

import com.quavera.latinotv.ui.payment.Payment;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;

public final class FragmentClickHandler implements View.OnClickListener {
    public final Object target;
    public FragmentClickHandler(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
    // selects which target this handler clicks through to
    public final int mode;
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                NativeAuthParentFragment nativeAuthParentFragment = (NativeAuthParentFragment) this.target;
                NativeAuthParentFragment.o(nativeAuthParentFragment, view);
                break;

            default:
                Payment payment = (Payment) this.target;
                payment.binding.payButton.performClick();
                break;

            // case 0 is matched by its value even though it comes after default, so default only
            // catches modes other than 0 and 1.
            case 0:
                ((DiscoverFragment) this.target).binding.searchInput.performClick();
        }
    }
}
