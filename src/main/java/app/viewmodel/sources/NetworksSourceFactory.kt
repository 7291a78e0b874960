package app.viewmodel.sources

import b6.o0_2
import b6.r_2
import com.google.android.exoplayer2.p0_2
import com.quavera.latinotv.ui.viewmodels.NetworksViewModel
import su.z0_2

/**
 * Every call builds a new paged list for the given id.
 */
class NetworksSourceFactory (val viewModel: NetworksViewModel) : (String) -> Any? {
    override fun invoke(id: String): Any {
        // Both flags are false, unlike the HomeFragment2 branch in AnimeSourceFactory.
        val loader = viewModel.repository.createDataSourceFactory(id, false,false)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        val ioExecutor = q.c_2.d
        val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
        val notifyDispatcher = z0_2.b(q.c_2.c)
        return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
    }
}
