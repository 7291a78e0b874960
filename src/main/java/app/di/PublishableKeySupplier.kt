/*
 * Index 0 invokes the provided Function0 for a Boolean, passes it through y_2.c_2 and mr.t_2.b,
 * and null-checks the result. Any other index returns a string decoded from a fixed Base64
 * literal.
 */
package app.di

import android.util.Base64
import com.stripe.android.customersheet.y_2
import java.nio.charset.StandardCharsets
import app.di2.AppModule
import network.HttpClientFactory
import okhttp3.OkHttpClient

class PublishableKeySupplier(val call: Any, val i: Int) : inject.Provider<Any?>{
    override fun get(): Any {
        when (i) {
            0 -> {
                val isLiveModeProvider = (call as javax.inject.Provider<*>).get() as Function0<*>
                val loader = mr.t_2.b(y_2.c_2(isLiveModeProvider.invoke() as Boolean))
                dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method")
                return loader
            }

            else -> {
                call as AppModule
                val httpClient: OkHttpClient = HttpClientFactory.httpClient
                // Flag 0 is Base64.DEFAULT, and Kotlin's String(ByteArray) reads the decoded bytes
                // as UTF-8.
                val loader = String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0))
                return loader
            }
        }
    }
}
