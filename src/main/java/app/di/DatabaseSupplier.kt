/*
 * Builds one of two objects, chosen by which constructor ran. The (module, application)
 * constructor sets kind 1, and get then builds a Room database. The two-provider constructor sets
 * kind 0, and get assembles b_2 from package details and the payment configuration. Each get call
 * resolves the application provider afresh and constructs a new object, so any caching falls to
 * whoever wraps this provider.
 */
package app.di

import android.app.Application
import com.quavera.latinotv.data.local.EasyPlexDatabase
import com.stripe.android.core.networking.b_2
import com.quavera.latinotv.data.local.DatabaseMigrations
import app.di2.AppModule

class DatabaseSupplier : inject.Provider<Any?>{
    constructor(
        module: AppModule,
        applicationProvider: javax.inject.Provider<*>
    ) : super() {
        this.kind = 1
        this.dependency = module
        this.applicationProvider = applicationProvider
    }
    /**
     * Either 0 or 1, fixed by the constructor; get treats every value other than 0 as the database
     * branch.
     */
    val kind: Int
    val applicationProvider: javax.inject.Provider<*>
    /**
     * Holds the AppModule when kind is 1 and the payment configuration provider when kind is 0;
     * get casts it to match.
     */
    val dependency: Any

    constructor(
        applicationProvider: javax.inject.Provider<*>,
        paymentConfiguration: javax.inject.Provider<*>
    ) : super() {
        this.kind = 0
        this.applicationProvider = applicationProvider
        this.dependency = paymentConfiguration
    }
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val context = applicationProvider.get() as Application
                val provider = dependency
                val paymentConfiguration = (provider as javax.inject.Provider<*>)
                val packageManager = context.packageManager
                val packageName = context.packageName.orEmpty()
                // Package info is optional; lookup failures yield null
                val packageInfo = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
                val loader = b_2(
                    packageManager,
                    packageInfo,
                    packageName,
                    PaymentConfigurationReader(
                        paymentConfiguration
                    ),
                    dk.j_2(context)::a
                )
                loader
            }
            else -> {
                val application = applicationProvider.get() as Application
                dependency as AppModule
                val loader = androidx.room.Room.databaseBuilder(
                    application,
                    EasyPlexDatabase::class.java,
                    "easyplex.db"
                ).apply {
                    // Lets queries run on the main thread without Room's main-thread check
                    // throwing.
                    allowMainThreadQueries()
                    // Room tries these migrations first and falls back to the destructive path
                    // below only when none of them covers the version step.
                    addMigrations(*DatabaseMigrations.migrations)
                    // A version without a migration path recreates the tables, also on downgrade.
                    fallbackToDestructiveMigration()
                }.build()
                loader
            }
        }
    }

}
