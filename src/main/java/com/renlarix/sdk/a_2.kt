package com.renlarix.sdk

import b6.f_2
import b6.o0_2
import b6.r_2
import com.google.android.exoplayer2.p0_2
import com.renlarix.sdk.exception.BaseError
import com.renlarix.sdk.mraid.MraidAdRenderer
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import bookmark.dao.w_2
import kotlinx.coroutines.CoroutineDispatcher
import app.media.paging2.MediaPagingSourceFactory
import su.z0_2

/**
 * The selector picks the branch, and each branch casts target and p1 to its own types, so a
 * mismatched pair throws ClassCastException.
 */
class a_2(
    val target: Any,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> return AdController.f(target as AdController, p1 as BaseError)
            1 -> return MraidAdRenderer.b(target as MraidAdRenderer, p1 as Boolean)
            2 -> {
                (target as w_2).v(p1 as w.a_2)
                return Unit
            }
        }
        // Every selector other than 0, 1 and 2 ends up here, and p1 must then be the query String.
        val query = p1 as String
        val viewModel = target as StreamingGenresViewModel
        val source = MediaPagingSourceFactory(query, viewModel.repository.settingsManager)
        val ioExecutor = q.c_2.d
        val fetchDispatcher: CoroutineDispatcher =
            p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // The same fetch dispatcher is passed to both the pager wrapper and the source wrapper.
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
