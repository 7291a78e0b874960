package app.viewmodel.sources

import anime.AnimeDataSourceFactory
import b6.o0_2
import b6.r_2
import com.google.android.exoplayer2.p0_2
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel
import app.home.HomeFragment2
import su.z0_2

/**
 * Builds a paged list for the given string. Kind 0 expects owner to be an AnimeViewModel and any
 * other kind a HomeFragment2; the wrong owner type throws ClassCastException.
 */
class AnimeSourceFactory (val owner: Any, val kind: Int) : (String) -> Any? {
    override fun invoke(transformFunction: String): Any {
        when (kind) {
            0 -> {
                val viewModel = owner as AnimeViewModel
                val loader = AnimeDataSourceFactory(transformFunction, viewModel.repository.animeApi)
                val config = viewModel.pagingConfig
                // Paging fetches on the IO executor and notifies on the main thread
                val ioExecutor = q.c_2.d
                val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
                val notifyDispatcher = z0_2.b(q.c_2.c)
                return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
            }
            else -> {
                val fragment = owner as HomeFragment2
                // Both flags are true here, while NetworksSourceFactory calls the same method name
                // with false, false.
                val loader = fragment.repository.createDataSourceFactory(transformFunction, true, true)
                // This branch uses the fragment's shared config instead of a view-model config.
                val config = HomeFragment2.Listkey
                val ioExecutor = q.c_2.d
                val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
                val notifyDispatcher = z0_2.b(q.c_2.c)
                return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
            }
        }
    }
}
