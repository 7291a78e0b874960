/*
 * Returns one of three values chosen by id. For id 0 it returns the signature string of the
 * com.quavera.latinotv package. For id 1 it returns an mm.b_2 wrapping a request executor built
 * from a logger and a CoroutineContext. For any other id it returns the provider's value after a
 * cast. The secondary constructor always selects id 1.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import kotlin.coroutines.CoroutineContext

class AppModuleProvider(
    @JvmField val dependency: Any,
    @JvmField val provider: javax.inject.Provider<*>,
    @JvmField val id: Int
) : inject.Provider<Any?> {

    /**
     * The secondary constructor takes provider first and dependency second, the reverse of the
     * primary constructor's order, and fixes id to 1.
     */
    constructor(provider: javax.inject.Provider<*>, dependency: javax.inject.Provider<*>) : this(dependency, provider, 1)

    override fun get(): Any? {
        when (id) {
            0 -> {
                val context: Context = provider.get() as Application
                var signatureChars: String? = null
                try {
                    // Each signature overwrites signatureChars, so with several signers the last
                    // one is returned; every one is also logged under the Signature tag.
                    for (signature in context.packageManager.getPackageInfo("com.quavera.latinotv", 64).signatures!!) {
                        val chars = signature.toCharsString()
                        signatureChars = signature.toCharsString()
                        timber.log.Timber.tag("Signature").d("Signature: %s", chars)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package leaves signatureChars null, so the checkNotNull below
                    // throws instead of handing null to the caller.
                    e.printStackTrace()
                }
                dagger.internal.Preconditions.checkNotNull(signatureChars, "Cannot return null from a non-@Nullable @Provides method")
                return signatureChars
            }

            1 -> {
                val logger = provider.get() as xj.b_2
                val workContext = (dependency as javax.inject.Provider<*>).get() as CoroutineContext
                sj.v_2.f
                val requestExecutor = com.stripe.android.core.networking.f_2(workContext, logger, 14)
                return mm.b_2(requestExecutor)
            }

            else -> {
                // This branch serves every id other than 0 and 1. The provider's value must be a
                // ul.d_2, or the cast throws before the null check.
                val defaultAddressLauncherEventReporter = provider.get() as ul.d_2
                dagger.internal.Preconditions.checkNotNull(defaultAddressLauncherEventReporter, "Cannot return null from a non-@Nullable @Provides method")
                return defaultAddressLauncherEventReporter
            }
        }
    }
}
