/*
 * Observes LiveData for four screens, selected by kind. Kind 0 submits a paged list to a genre
 * screen's adapter, kind 1 reacts to a payment result, and kind 2 refreshes authentication on an
 * expired status. Any other kind submits a paged list to a networks screen adapter. For payments,
 * success hides the progress bar and shows a full-size bottom dialog that cannot be cancelled. Any
 * other status hides the bar and shows the payment error dialog.
 */
package app.details;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.applovin.impl.pu_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.payment.PaymentPaypal;

import com.quavera.latinotv.util.Dialogs;
import java.util.Objects;

import app.payment2.DialogUtils;
import app.ui.category.NetworksItemSelectedListener;
import app.home.HomeFragment2;
import app.network.Resource;
import androidx.paging.PagedList;
import responses.StatusResponse;

// LiveData observer shared by several screens; kind selects the handling.
public final class ResultObserver implements Observer {
    public final Object owner;
    public final int kind;

    public ResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        Object o = owner;
        switch (kind) {
            case 0:
                PagedList preferenceDefaults = (PagedList) t;
                ((app.ui.category.GenreSelectionListener) o).parent.adapter.submitList(preferenceDefaults);
                break;

            case 1:
                Resource resource = (Resource) t;
                int i = PaymentPaypal.PAYMENT_FLAG;
                PaymentPaypal paypalIntentActivity = (PaymentPaypal) o;
                // Only SUCCESS counts as paid; every other status takes the error branch.
                if (resource.status == Resource.ResourceStatus.SUCCESS) {
                    paypalIntentActivity.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paypalIntentActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // With cancelable off, back presses and outside taps do not close the dialog,
                    // so it is left only through its buttons.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    // newLayoutParams works on the window; its params are then replaced by the
                    // window's attributes and adjusted to bottom gravity and match-parent size.
                    WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(window, Color.TRANSPARENT);
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The start-watching and close buttons each get a handler built with the
                    // activity.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(paypalIntentActivity, 1));
                    dialog.show();
                    // The attributes are applied once the dialog is showing so the layout takes
                    // effect on the displayed window.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new pu_2(paypalIntentActivity, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    paypalIntentActivity.binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showErrorPaymentDialog(paypalIntentActivity);
                }
                break;

            case 2:
                StatusResponse baseResponse = (StatusResponse) t;
                PagedList.Config preferenceDefaults2 = HomeFragment2.defaults;
                HomeFragment2 homeFragment2 = (HomeFragment2) o;
                // Same expired-status handling as kind 1 of LiveDataObserver, but the observer
                // registered afterwards is a different one.
                if (baseResponse.getStatus().equals("expired")) {
                    homeFragment2.authViewModel.refreshAuth();
                    homeFragment2.authViewModel.authDetails.observe(homeFragment2.requireActivity(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.s_2(homeFragment2, 3));
                }
                break;

            default:
                // Any kind other than 0, 1 and 2 treats the value as a paged list for the networks
                // adapter.
                PagedList preferenceDefaults3 = (PagedList) t;
                ((NetworksItemSelectedListener) o).fragment.adapter.submitList(preferenceDefaults3);
                break;
        }
    }
}
