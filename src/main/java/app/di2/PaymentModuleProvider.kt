/*
 * Provides either an ApiService for id 0 or a PaymentConfiguration for any other id. The
 * ApiService branch copies HttpClientFactory's client and adds StaticAuthInterceptor and 60-second
 * timeouts. It then plugs that client into a copy of HttpClientFactory's Retrofit. The other
 * branch returns the instance held in PaymentConfiguration.d. When that is empty, it rebuilds one
 * from stored preferences and writes it back, so later calls return that same instance.
 */
package app.di2

import android.content.Context
import app.network.ApiService
import network.HttpClientFactory
import app.network.StaticAuthInterceptor
import com.stripe.android.PaymentConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class PaymentModuleProvider(@JvmField val dependency: Any, @JvmField val id: Int) : inject.Provider<Any?> {

    override fun get(): Any? {
        when (id) {
            0 -> {
                val builder = HttpClientFactory.httpClient.newBuilder()
                builder.addInterceptor(StaticAuthInterceptor())
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(60L, unit)
                builder.readTimeout(60L, unit)
                builder.writeTimeout(60L, unit)
                val client = builder.build()
                val retrofit = HttpClientFactory.retrofit
                val retrofitBuilder = retrofit.newBuilder()
                retrofitBuilder.client(client)
                val service = retrofitBuilder.build().create(ApiService::class.java)
                // checkNotNull throws a NullPointerException carrying this message if create
                // returned null, so a null never leaves this provider.
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                return service
            }

            else -> {
                // The dependency must be a provider of Context. The context is read on every call
                // but used only when no configuration is cached.
                val context = (dependency as javax.inject.Provider<*>).get() as Context
                var paymentConfiguration = PaymentConfiguration.d
                if (paymentConfiguration == null) {
                    // Preferences come from PaymentConfiguration.b_2(context).a. A stored
                    // publishable key is required, while a missing account id is simply passed on
                    // as null.
                    val preferences = PaymentConfiguration.b_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    paymentConfiguration = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    // With nothing cached and no stored publishable key, get() throws
                    // IllegalStateException. The key must therefore be stored before the first
                    // call reaches this branch.
                    if (paymentConfiguration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Writing the rebuilt instance back means later calls return it directly
                    // without reading preferences again.
                    PaymentConfiguration.d = paymentConfiguration
                }
                return paymentConfiguration
            }
        }
    }
}
