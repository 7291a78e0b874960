package app.viewmodel.sources

import b6.o0_2
import b6.r_2
import com.google.android.exoplayer2.p0_2
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory
import su.z0_2

/**
 * The invoked string is passed unchanged to the loader as its kind. Each call returns a new paged
 * list.
 */
class GenresSourceFactory (val viewModel: GenresViewModel) : (String) -> Any? {
    override fun invoke(kind: String): Any {
        val loader = GenresDataSourceFactory(kind, viewModel.repository.api)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        val ioExecutor = q.c_2.d
        val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
        val notifyDispatcher = z0_2.b(q.c_2.c)
        return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
    }
}
