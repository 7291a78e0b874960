package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.payment.PaymentStripe;
import com.quavera.latinotv.ui.splash.SplashActivity;

import app.network.Resource;
import app.payment2.DialogUtils;

/**
 * Merged LiveData observer: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the server's answer to a Stripe plan payment (PaymentStripe): on success a dialog whose
 *   start-watching button restarts the app from the splash screen; otherwise the payment error
 *   sheet, with the pay button back.</li>
 *   <li>3: a series episode's subtitle file reaches the player's subtitle panel
 *   (owner: EasyPlexMainPlayer): its languages are offered in a chooser.</li>
 * </ul>
 */
public final class e_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                playerui.SubtitleChooser.showEpisodeFile(
                        (com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner, (episodes.EpisodeFile) value);
                return;
            case 2:
                showPaymentResult((PaymentStripe) owner, (Resource) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    private static void showPaymentResult(final PaymentStripe stripe, Resource resource) {
        stripe.getBinding().progressBar.setVisibility(View.GONE);
        if (resource.status != Resource.ResourceStatus.SUCCESS) {
            stripe.getBinding().payButton.setVisibility(View.VISIBLE);
            DialogUtils.showErrorPaymentDialog(stripe);
            return;
        }
        final Dialog dialog = new Dialog(stripe);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_payment);
        // Not cancelable: it closes only through its start-watching button.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stripe.startActivity(new Intent(stripe, SplashActivity.class));
                stripe.finish();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
