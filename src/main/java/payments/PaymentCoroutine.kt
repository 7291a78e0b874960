package payments

import com.stripe.android.core.exception.StripeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The work a payment screen launches on the helper's work context when a payment result comes
 * back: runs the request, then reports the result (or its StripeException) to the callback on the
 * main thread. completion is the caller's continuation, unused (the screens pass null).
 */
class PaymentCoroutine(
    val request: PaymentRequest,
    val helper: PaymentHelper,
    val callback: PaymentCallback,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = try {
            Result.success(request.invoke(scope))
        } catch (e: StripeException) {
            Result.failure(e)
        }
        withContext(Dispatchers.Main) {
            outcome.fold(
                onSuccess = { callback.onSuccess(it) },
                onFailure = { callback.onError(it as StripeException) },
            )
        }
    }
}
