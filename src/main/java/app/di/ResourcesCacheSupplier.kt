/*
 * get resolves Resources from its provider and hands them to provideStringResolver, which returns
 * the shared b_2 kept in b_2.e.
 */
package app.di

import android.content.res.Resources
import bl.b_2

class ResourcesCacheSupplier (val resourcesProvider: javax.inject.Provider<Resources>) : inject.Provider<Any?>{

    override fun get(): Any {
        val call = resourcesProvider.get() as Resources
        val loader = provideStringResolver(call)
        return loader
    }
    companion object {
        // Lazily creates the shared instance with double-checked locking
        fun provideStringResolver(resources: Resources): b_2 {
            val lock = b_2.d
            // b_2.c_2 runs on every call, yet its result is used only while the shared instance is
            // still null, so Resources passed in later calls change nothing.
            val loader = b_2.c_2(resources)
            if (b_2.e == null) {
                synchronized(lock) {
                    if (b_2.e == null) {
                        b_2.e = b_2(loader)
                    }
                }
            }
            return b_2.e!!
        }
    }
}
