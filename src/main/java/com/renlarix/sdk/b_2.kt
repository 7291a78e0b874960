package com.renlarix.sdk

import b6.f_2
import b6.o0_2
import b6.r_2
import com.google.android.exoplayer2.p0_2
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import paging.LatestEpisodesSourceFactory
import kotlinx.coroutines.CoroutineDispatcher
import su.z0_2

/**
 * Selector 0 handles a parsed markup response. Every other value builds a paging result for the
 * episodes source, with p1 taken as a query String.
 */
class b_2(
    val target: Any,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> return AdController.e(target as AdController, p1 as ParsedAdMarkupResponse)
        }
        val query = p1 as String
        val viewModel = target as StreamingGenresViewModel
        val source = LatestEpisodesSourceFactory(query, viewModel.repository.settingsManager)
        val ioExecutor = q.c_2.d
        val fetchDispatcher: CoroutineDispatcher =
            p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // The pager and the source wrapper share the fetch dispatcher built from the IO executor.
        val pagingSourceFactory = o0_2(fetchDispatcher, f_2(fetchDispatcher, source as b6.e_2.b_2))
        val notifyDispatcher = z0_2.b(q.c_2.c)
        return r_2(
            viewModel.pagingConfig,
            pagingSourceFactory,
            notifyDispatcher,
            fetchDispatcher,
        )
    }
}
