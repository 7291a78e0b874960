/*
 * For id 0 it returns a new ng.b_2. Any other id casts the dependency to a PaymentConfiguration
 * provider and passes it to createPaymentRepository, which wraps it in lm.c_2 with 2.
 */
package app.di2

import com.stripe.android.PaymentConfiguration

class PaymentRepositoryProvider(@JvmField val dependency: Any, @JvmField val id: Int) : inject.Provider<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        return when (id) {
            0 -> ng.b_2()
            else -> createPaymentRepository(dependency as javax.inject.Provider<PaymentConfiguration>)
        }
    }

    companion object {
        @JvmStatic
        fun createPaymentRepository(paymentConfiguration: javax.inject.Provider<PaymentConfiguration>): lm.c_2 {
            return lm.c_2(paymentConfiguration, 2)
        }
    }
}
