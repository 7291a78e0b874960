/*
 * Builds one value on each get call by switching on kind, reading source as a different type in
 * each branch.
 */
package app.res

import android.content.Context
import android.content.res.Resources
import app.di2.AppModule
import providers.ContextProvider
import util.Checks
import inject.Provider

// kind 0 provides the Resources of the supplied context; any other kind delegates to AppModule.
class ResourcesProvider(val source: Any, val kind: Int) : Provider<Any> {

    override fun get(): Any {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if source is not a ContextProvider or its
                // value is not a Context.
                val context = (source as ContextProvider<*>).get() as Context
                val resources: Resources = context.resources
                Checks.requireNonNull(resources)
                return resources
            }
            else -> {
                // This cast only checks the type of source; the value returned comes from a static
                // call that does not use source.
                source as AppModule
                return AppModule.getFallbackValue()
            }
        }
    }
}
