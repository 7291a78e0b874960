package app.di

import android.app.Application
import app.di2.AppModule
import network.HttpClientProvider
import pl.b_2

/**
 * i 0 returns the provided Application and i 1 wraps the provider. Any other value builds a new
 * HTTP client on each call.
 */
class ApplicationSupplier (val call: Any, val i: Int) : kp.d_2<Any?>{
    override fun get(): Any {
        when (i) {
            0 -> {
                val loader = (call as ir.a_2<*>).get() as Application
                b0.l_2.e(loader)
                return loader
            }

            1-> {
                val lazyRegistry = kp.c_2.a(call as ir.a_2<*>)
                return b_2(lazyRegistry)
            }
            else -> {
                call as AppModule
                val loader = HttpClientProvider.create()
                return loader
            }
        }
    }
}
