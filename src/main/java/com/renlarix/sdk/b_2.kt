/*
 * Uses the same dispatch shape with two cases. Selector 0 passes a ParsedAdMarkupResponse to
 * AdController.e, and any other selector builds a LiveData paged list of latest episodes for the
 * query string. That list uses the view model's settings manager and paging config.
 */
package com.renlarix.sdk

import androidx.paging.LivePagedListBuilder
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import paging.LatestEpisodesSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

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
        return LivePagedListBuilder(source, viewModel.pagingConfig).build()
    }
}
