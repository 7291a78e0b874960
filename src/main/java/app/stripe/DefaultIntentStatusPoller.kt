/*
 * Polls a Stripe intent's status at most config.maxAttempts times, writing each result to
 * statusFlow. performPoll increments the shared attemptCount, calls retrieveStatus, then suspends
 * for a growing delay before recursing. Because the count is never reset, a forced poll after the
 * cap runs exactly one more attempt and schedules none.
 */
package app.stripe

import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.StripeIntent
import providers.ContextProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import providers.PaymentConfigurationProvider
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

internal class DefaultIntentStatusPoller(
    private val stripeRepository: com.stripe.android.networking.a_2,
    paymentConfigProvider: PaymentConfigurationProvider,
    private val config: StatusPoller.Config,
    private val dispatcher: CoroutineDispatcher,
) : StatusPoller {
    private val paymentConfigProvider: ContextProvider<PaymentConfiguration> = paymentConfigProvider
    var pollJob: Job? = null
    val statusFlow: MutableStateFlow<StripeIntent.Status?> = MutableStateFlow(null)
    /**
     * This is the same MutableStateFlow instance as statusFlow, not a copy.
     */
    val statusFlowView: MutableStateFlow<StripeIntent.Status?> = statusFlow
    var attemptCount: Int = 0
    suspend fun performPoll(force: Boolean) {
        // A non-forced call does nothing once the cap is reached; a forced one skips this check
        // only.
        if (!force && attemptCount >= config.maxAttempts) return
        attemptCount++
        statusFlow.value = retrieveStatus()
        if (attemptCount >= config.maxAttempts) return
        // Wait (attempts + 1)^2 seconds before the next attempt.
        val nextPollDelay = (attemptCount + 1.0).pow(2).seconds
        delay(nextPollDelay)
        performPoll(false)
    }
    @Suppress("UNCHECKED_CAST")
    suspend fun retrieveStatus(): StripeIntent.Status? =
        paymentConfigProvider.get().run {
            // A failed request yields null, which still overwrites the previous status in
            // statusFlow.
            stripeRepository.g(
                config.clientSecret,
                ApiRequest.Options(
                    PaymentConfigSupplier(this, 0) as () -> String,
                    AccountIdSupplier(this, 0) as () -> String?
                ),
                emptyList()
            ).getOrNull()?.status
        }
}
