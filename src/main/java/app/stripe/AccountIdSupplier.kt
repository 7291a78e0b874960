/*
 * Lazy supplier selected by kind: a PaymentConfiguration's account id, a mapped ValueSource value,
 * or the publishable key of a configuration obtained from a ContextProvider.
 */
package app.stripe

import com.stripe.android.PaymentConfiguration
import providers.ContextProvider
import mappers.ValueMappers
import values.ValueSource

class AccountIdSupplier(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as PaymentConfiguration).stripeAccountId
            1 -> ValueMappers.map((source as ValueSource).getValue())
            else -> ((source as ContextProvider<*>).get() as PaymentConfiguration).publishableKey
        }
    }
}
