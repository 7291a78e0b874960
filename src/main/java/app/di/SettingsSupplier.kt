/*
 * Index 0 wraps the provider, which must be a PaymentConfigurationSupplier, in
 * androidx.activity.r_2 with the argument 2. Index 1 passes the provided string map to mh.a_2. Any
 * other index returns a string decoded from a fixed Base64 literal, as PublishableKeySupplier
 * does.
 */
package app.di

import android.util.Base64
import java.nio.charset.StandardCharsets
import app.di2.AppModule
import network.HttpClientFactory
import okhttp3.OkHttpClient

class SettingsSupplier(val call: Any, val i: Int) : inject.Provider<Any?>{

    override fun get(): Any {
        when (i) {
            0 -> {
                val paymentConfiguration = call as javax.inject.Provider<*>
                // The cast throws ClassCastException for any other Provider implementation.
                return androidx.activity.r_2(paymentConfiguration as PaymentConfigurationSupplier, 2)
            }
            1 -> {
                val provider = call as javax.inject.Provider<*>
                val map = provider.get() as Map<String, String?>
                return mh.a_2(map)
            }
            else -> {
                call as AppModule
                val httpClient: OkHttpClient = HttpClientFactory.httpClient
                val loader = String(Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0))
                return loader
            }
        }
    }
}
