package app.di

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import kotlinx.coroutines.flow.Flow
import su.o0_2
import yl.d0_2

class FormArgumentsFactory (val viewModel: CustomerSheetComponent, val args: FormArguments, val loadingFlow: Flow<Boolean>) : d0_2 {
    override fun a(): xl.d_2 {
        val cvm =viewModel
        val application = cvm.application
        b0.l_2.e(application)

        // Resources are read from the same application twice. Because the resolver is shared,
        // these resources only matter if it has not been created yet.
        val resolver = ResourcesCacheSupplier.provideStringResolver(
            ResourcesSupplier.provideResources(cvm.application)
        )
        val loader = hn.a_2(
            ResourcesSupplier.provideResources(
                cvm.application
            ),
            o0_2.b.also { b0.l_2.e(it) }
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
