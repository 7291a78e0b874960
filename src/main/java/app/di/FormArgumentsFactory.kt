/*
 * Implements d0_2.a by assembling an xl.d_2 from several inputs. It takes the component's
 * application, the given form arguments and the loading flow. It also adds a string resolver
 * obtained from the shared ResourcesCacheSupplier instance, and an hn.a_2 built from the
 * application's resources and o0_2.b.
 */
package app.di

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import kotlinx.coroutines.flow.Flow
import su.o0_2
import yl.d0_2

class FormArgumentsFactory (val viewModel: CustomerSheetComponent, val args: FormArguments, val loadingFlow: Flow<Boolean>) : d0_2 {
    override fun a(): xl.d_2 {
        val cvm =viewModel
        val application = cvm.application
        // Null-checks the application before the calls below read resources from it.
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method")

        val resolver = ResourcesCacheSupplier.provideStringResolver(
            ResourcesSupplier.provideResources(cvm.application)
        )
        val loader = hn.a_2(
            ResourcesSupplier.provideResources(
                cvm.application
            ),
            o0_2.b.also { dagger.internal.Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable @Provides method") }
        )
        return xl.d_2(
            application,
            args,
            resolver,
            loader,
            loadingFlow
        )
    }

}
