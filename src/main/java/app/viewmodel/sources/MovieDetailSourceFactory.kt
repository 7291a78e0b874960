package app.viewmodel.sources

import repository.AdManager
import b6.o0_2
import b6.r_2
import casters.MovieDetailDataSourceFactory
import com.google.android.exoplayer2.p0_2
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel
import paging.MediaListSourceFactory
import su.z0_2
import app.payment2.ViewUtils

/**
 * Kind 0 expects call to be a MovieDetailViewModel and any other kind an AdManager. A mismatched
 * type throws ClassCastException.
 */
class MovieDetailSourceFactory(val call: Any, val kind: Int) : (String) -> Any?{
    override fun invoke(p1: String): Any {
        when (kind) {
            0 -> {
                val viewModel = call as MovieDetailViewModel
                // Besides p1, the loader gets the view model's query LiveData.
                val loader = MovieDetailDataSourceFactory(p1, viewModel.repository.api, viewModel.queryLiveData)
                val config = viewModel.pagingConfig
                // Paging fetches on the IO executor and notifies on the main thread
                val ioExecutor = q.c_2.d
                val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
                val notifyDispatcher = z0_2.b(q.c_2.c)
                return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
            }

            else -> {
                val adManager = call as AdManager
                val loader = MediaListSourceFactory(p1, adManager.api)
                // This config comes from ViewUtils, not from a view model, so the two branches may
                // page differently.
                val config = ViewUtils.pagingConfig
                val ioExecutor = q.c_2.d
                val dispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = o0_2(dispatcher, b6.f_2(dispatcher, loader))
                val notifyDispatcher = z0_2.b(q.c_2.c)
                return r_2(config, pagingSourceFactory, notifyDispatcher, dispatcher)
            }
        }
    }

}
