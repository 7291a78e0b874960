/*
 * Each get() call builds a new object from the id fixed at construction, and nothing is cached
 * between calls. Any scoping or reuse therefore has to come from whoever holds this provider.
 */
package app.di2

import app.network.ApiService
import network.HttpClientFactory
import app.network.StaticAuthInterceptor
import com.stripe.android.PaymentConfiguration
import paymentsheet.ui.z1_2
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Same shape as PaymentModuleProvider, but id 0 builds on HttpClientFactory's client and
 * interceptor. Any other id wraps the PaymentConfiguration provider in z1_2.
 */
class ApiModuleProvider(@JvmField val dependency: Any, @JvmField val id: Int) : inject.Provider<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        when (id) {
            0 -> {
                // newBuilder starts from the shared client's settings. The interceptor and
                // timeouts added below affect only the derived client and leave
                // HttpClientFactory.httpClient as it was.
                val builder = HttpClientFactory.httpClient.newBuilder()
                builder.addInterceptor(StaticAuthInterceptor())
                val unit = TimeUnit.SECONDS
                // All three timeouts are 60 seconds, so a stalled connect, read or write fails
                // after one minute.
                builder.connectTimeout(60L, unit)
                builder.readTimeout(60L, unit)
                builder.writeTimeout(60L, unit)
                val client = builder.build()
                val retrofit = HttpClientFactory.retrofit
                val retrofitBuilder = retrofit.newBuilder()
                // Swapping in the derived client keeps the shared Retrofit's base URL and
                // converters while routing every call through the interceptor above.
                retrofitBuilder.client(client)
                val service = retrofitBuilder.build().create(ApiService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                return service
            }

            else -> {
                // The cast checks only the raw Provider type. A dependency of any other type
                // throws ClassCastException when get() runs.
                val paymentConfiguration = dependency as javax.inject.Provider<PaymentConfiguration>
                return z1_2(paymentConfiguration, 2)
            }
        }
    }
}
