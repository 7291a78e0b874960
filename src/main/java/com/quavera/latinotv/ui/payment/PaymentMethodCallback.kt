/*
 * Receives a Stripe PaymentMethod result for Payment. An error shows a toast with the exception
 * message, and success forwards payment_id to Payment.submitPayment.
 */
package com.quavera.latinotv.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.annotation.NonNull
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import payments.PaymentCallback

class PaymentMethodCallback : PaymentCallback {
    val activity: Payment

    constructor(activity: Payment) {
        this.activity = activity
    }

    override fun onError(@NonNull e: StripeException) {
        val error = "Error : " + e.message
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(@NonNull model: StripeModel) {
        // Throws ClassCastException when the delivered model is not a PaymentMethod.
        val paymentMethod = model as PaymentMethod
        val payment_id = paymentMethod.b

        activity.submitPayment(payment_id)
    }
}
