/*
 * For index 0, returns the process-wide PaymentConfiguration.d. When that value is unset, it is
 * restored from the stored publishable key and account id, and IllegalStateException is thrown if
 * no key was stored. Any other index returns a new AppService.
 */
package app.di

import android.app.Application
import com.stripe.android.PaymentConfiguration
import app.di2.AppModule
import services.AppService

class PaymentConfigurationSupplier (val call: Any, val i: Int) : inject.Provider<Any?>{
    override fun get(): Any {
        when (i) {
            0 -> {
                val provider = call as javax.inject.Provider<*>
                val loader = provider.get() as Application
                // Falls back to the configuration persisted in shared preferences
                val pf = if (PaymentConfiguration.d == null) {
                    val pc = PaymentConfiguration.b_2(loader)
                    val sp = pc.a
                    val pk = sp.getString("key_publishable_key", null)
                    // The account id may be null; only a missing publishable key counts as
                    // uninitialized.
                    val pa = if (pk != null)
                        PaymentConfiguration(pk, sp.getString("key_account_id", null))
                    else null

                    // Assigning before returning caches the restored value, so later calls skip
                    // the preferences read.
                    PaymentConfiguration.d = pa ?: throw IllegalStateException(
                        "PaymentConfiguration was not initialized. " +
                                "Call PaymentConfiguration.init()."
                    )
                    PaymentConfiguration.d
                } else PaymentConfiguration.d

                return pf!!
            }
            else -> {
                call as AppModule
                val loader = AppService()
                return loader
            }
        }
    }
}
