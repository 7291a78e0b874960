package com.criteo.publisher;

import android.widget.Toast;

import com.google.gson.Gson;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.quavera.latinotv.ui.payment.Payment;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of the favourite-status request (owner: the login view model); also the PayPal
 * approval callback of the plan payment screen (owner: Payment), which captures the approved order
 * and sends the captured payment to the server.
 */
public final class l0_2 implements Consumer<Throwable>, OnApprove {
    public final Object owner;

    public l0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        // The request failed: the view model keeps what it had; the failure is logged.
        Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
    }

    @Override
    public void onApprove(Approval approval) {
        final Payment payment = (Payment) owner;
        approval.getOrderActions().capture(new OnCaptureComplete() {
            @Override
            public void onCaptureComplete(CaptureOrderResult result) {
                if (result instanceof CaptureOrderResult.Error) {
                    Toast.makeText(payment, ((CaptureOrderResult.Error) result).reason,
                            Toast.LENGTH_SHORT).show();
                } else {
                    payment.submitPayment(new Gson().toJson(result));
                }
            }
        });
    }
}
