/*
 * Lazy supplier selected by kind: a PaymentConfiguration's publishable key, a mapped ValueSource
 * value, the source as an Application, or a ContextWrappers result; mismatched sources throw
 * ClassCastException.
 */
package app.stripe

import android.app.Application
import android.content.Context
import com.stripe.android.PaymentConfiguration
import contextutils.ContextWrappers
import mappers.ValueMappers
import values.ValueSource

class PaymentConfigSupplier(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as PaymentConfiguration).publishableKey
            1 -> ValueMappers.map((source as ValueSource).getValue())
            2 -> source as Application
            else -> ContextWrappers.from(source as Context)
        }
    }
}
