package app.viewmodel.sources

import b6.o0_2
import b6.r_2
import casters.CastersDataSourceFactory
import com.google.android.exoplayer2.p0_2
import com.quavera.latinotv.ui.viewmodels.CastersViewModel
import su.z0_2

/**
 * Every call builds a new loader and dispatcher pair, so each query string gets its own paged
 * list.
 */
class CastersSourceFactory (val viewModel: CastersViewModel) : (String) -> Any? {
    override fun invoke(transformFunction: String): Any {
        // The invoked string goes straight to the loader together with the repository API.
        val loader = CastersDataSourceFactory(transformFunction, viewModel.repository.api)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        val ioExecutor = q.c_2.d
        val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
        val notifyDispatcher = z0_2.b(q.c_2.c)
        return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
    }
}
