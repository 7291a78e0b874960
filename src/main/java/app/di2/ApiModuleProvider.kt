package app.di2

import app.network.ApiService
import app.remote.SecondaryApiClient
import app.remote.SecondaryApiClientInterceptor
import com.stripe.android.PaymentConfiguration
import paymentsheet.ui.z1_2
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Same shape as PaymentModuleProvider, but id 0 builds on SecondaryApiClient's client and
 * interceptor. Any other id wraps the PaymentConfiguration provider in z1_2.
 */
class ApiModuleProvider(@JvmField val dependency: Any, @JvmField val id: Int) : kp.d_2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        when (id) {
            0 -> {
                val builder = SecondaryApiClient.httpClient.b()
                builder.a(SecondaryApiClientInterceptor())
                val unit = TimeUnit.SECONDS
                // All three settings take 60 seconds. The shared client passed to b() keeps its
                // own values.
                builder.c(60L, unit)
                builder.d(60L, unit)
                builder.e(60L, unit)
                val client = OkHttpClient(builder)
                val retrofit = SecondaryApiClient.retrofit
                val retrofitBuilder = az.o0_2.b_2(retrofit)
                retrofitBuilder.b = client
                val service = retrofitBuilder.d().b(ApiService::class.java)
                b0.l_2.e(service)
                return service
            }

            else -> {
                val paymentConfiguration = dependency as ir.a_2<PaymentConfiguration>
                return z1_2(paymentConfiguration, 2)
            }
        }
    }
}
