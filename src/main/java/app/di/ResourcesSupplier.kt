/*
 * Supplies an object from the wrapped provider by index: 0 casts the value to Application and
 * returns its Resources through provideResources, and any other index casts it to Context and
 * wraps it in nk.e_2. Other suppliers, such as FormArgumentsFactory, call provideResources
 * directly.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

class ResourcesSupplier (instanceFactory: inject.ValueFactory<*>, val i: Int) : inject.Provider<Any?>{
    val contextProvider: javax.inject.Provider<*> = instanceFactory

    override fun get(): Any {
        when (i) {
            0 -> {
                val application = contextProvider.get() as Application
                val loader = provideResources(application)
                return loader
            }
            else -> {
                val context = contextProvider.get() as Context
                val loader = nk.e_2(context)
                return loader
            }
        }
    }
    companion object {
        fun provideResources(application: Application): Resources {
            val loader = application.resources
            // checkNotNull throws a NullPointerException with this message if the resources are
            // null.
            dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method")
            return loader
        }
    }
}
