package payments

import android.content.Intent
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.core.exception.StripeException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the payment result carried by an activity result (data) through the helper's Stripe
 * client; it ends with the PaymentIntentResult or throws the StripeException. completion is the
 * caller's continuation, unused (the screens pass null).
 */
class PaymentRequest(
    val helper: PaymentHelper,
    val data: Intent,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PaymentIntentResult {

    override suspend fun invoke(scope: CoroutineScope): PaymentIntentResult =
        suspendCoroutine { continuation ->
            val handled = helper.stripe.onPaymentResult(
                Stripe.PAYMENT_REQUEST_CODE, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) = continuation.resume(result)
                    override fun onError(e: StripeException) = continuation.resumeWithException(e)
                })
            if (!handled) {
                continuation.resumeWithException(StripeException("Not a payment result"))
            }
        }
}
