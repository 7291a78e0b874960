/*
 * Handles a Stripe PaymentMethod result for PaymentStripe. An error shows a toast with the
 * exception message. Success posts payment_id together with the activity's stored plan key, price,
 * name and duration to the backend, then observes the reply on the activity.
 */
package com.quavera.latinotv.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import payments.PaymentCallback
import repository.LiveDataCallback

class PaymentStripeMethodCallback(val activity: PaymentStripe) :
    PaymentCallback {
    override fun onError(@NonNull e: StripeException) {
        val error = "Error : " + e.message
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(@NonNull model: StripeModel) {
        // Throws ClassCastException when the delivered model is not a PaymentMethod.
        val paymentMethod = model as PaymentMethod
        val payment_id = paymentMethod.b
        val repository = activity.viewModel.repository
        val liveData = MutableLiveData<Any>()
        // Relies on PaymentStripe.onCreate having filled the plan fields; the call is enqueued
        // asynchronously and feeds a fresh LiveData.
        repository.api.addPlanToUser(
            payment_id, activity.planKey, activity.planPrice,
            activity.planName, activity.planDuration
        ).enqueue(LiveDataCallback(liveData))
        liveData.observe(activity, e_2(activity, 2))
    }
}
