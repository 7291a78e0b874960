/*
 * Acts as a single function that dispatches on selector. For 0, 1 and 2 it passes the argument to
 * AdController, MraidAdRenderer or w_2, with target cast to the matching type. Any other selector
 * treats the argument as a query and builds a LiveData paged list of media for a
 * StreamingGenresViewModel.
 */
package com.renlarix.sdk

import androidx.paging.LivePagedListBuilder
import com.renlarix.sdk.exception.BaseError
import com.renlarix.sdk.mraid.MraidAdRenderer
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import bookmark.dao.w_2
import kotlinx.coroutines.CoroutineDispatcher
import app.media.paging2.MediaPagingSourceFactory

class a_2(
    val target: Any,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> return AdController.f(target as AdController, p1 as BaseError)
            1 -> return MraidAdRenderer.b(target as MraidAdRenderer, p1 as Boolean)
            2 -> {
                (target as w_2).v(p1 as androidx.collection.ArrayMap<*, *>)
                return Unit
            }
        }
        // For this fallback, p1 must be a String and target a StreamingGenresViewModel, or the
        // casts throw ClassCastException.
        val query = p1 as String
        val viewModel = target as StreamingGenresViewModel
        val source = MediaPagingSourceFactory(query, viewModel.repository.settingsManager)
        return LivePagedListBuilder(source, viewModel.pagingConfig).build()
    }
}
