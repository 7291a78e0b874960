package com.applovin.impl.mediation;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.quavera.latinotv.data.model.plans.Plan;
import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.splash.SplashActivity;

import app.network.Resource;
import io.reactivex.rxjava3.functions.Action;
import repository.AdManager;
import repository.LiveDataCallback;

/**
 * Merged lambda class (kind picks the body). 6: clears the "continue watching" (resume) table of
 * the local database; it runs on the io scheduler (history "clear" of the home screen).
 * 4: the end of the PayPal order capture of the PayPal payment screen (PaymentPaypal): a failed
 * capture is shown and the screen closes; a captured order is sent to the server with the plan,
 * and once the server took it the app restarts from the splash screen.
 */
public final class q_2 implements Action, OnCaptureComplete {
    public final Object owner;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((AdManager) owner).resumeDao.deleteAll();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        final PaymentPaypal paypal = (PaymentPaypal) owner;
        if (result instanceof CaptureOrderResult.Error) {
            Toast.makeText(paypal, ((CaptureOrderResult.Error) result).reason, Toast.LENGTH_SHORT).show();
            paypal.finish();
            return;
        }
        Plan plan = paypal.getPlan();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        paypal.viewModel.repository.api.addPlanToUser(new Gson().toJson(result),
                String.valueOf(plan.getId()), plan.getPrice(), plan.getName(), plan.getDuration())
                .enqueue(new LiveDataCallback<>(liveData));
        liveData.observe(paypal, value -> {
            if (((Resource) value).status == Resource.ResourceStatus.SUCCESS) {
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
            } else {
                Toast.makeText(paypal, "Payment failed", Toast.LENGTH_SHORT).show();
            }
            paypal.finish();
        });
    }
}
