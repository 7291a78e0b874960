/*
 * Returns one of three objects by index i, casting call to what that index needs: 0 gives the
 * provided Application after a null check, 1 passes a DoubleCheck lazy of the provider to b_2, and
 * any other index returns HttpClientFactory.create().
 */
package app.di

import android.app.Application
import app.di2.AppModule
import network.HttpClientFactory
import pl.b_2

class ApplicationSupplier (val call: Any, val i: Int) : inject.Provider<Any?>{
    override fun get(): Any {
        when (i) {
            0 -> {
                val loader = (call as javax.inject.Provider<*>).get() as Application
                dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method")
                return loader
            }

            1-> {
                // The lazy calls the provider once, on its first get, and reuses that value
                // afterwards.
                val lazyRegistry = dagger.internal.DoubleCheck.lazy(call as javax.inject.Provider<Any?>)
                return b_2(lazyRegistry)
            }
            else -> {
                call as AppModule
                val loader = HttpClientFactory.create()
                return loader
            }
        }
    }
}
