/*
 * Builds LiveData of a paged list for the string p1, with the expected type of call fixed by kind.
 * Kind 0 expects a MovieDetailViewModel and uses its API and queryLiveData. Any other kind expects
 * an AdManager and pages a MediaListSourceFactory with the AdManager's settings and
 * ViewUtils.pagingConfig.
 */
package app.viewmodel.sources

import repository.AdManager
import androidx.paging.LivePagedListBuilder
import casters.MovieDetailDataSourceFactory
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel
import paging.MediaListSourceFactory
import app.payment2.ViewUtils

class MovieDetailSourceFactory(val call: Any, val kind: Int) : (String) -> Any?{
    override fun invoke(p1: String): Any {
        when (kind) {
            0 -> {
                val viewModel = call as MovieDetailViewModel
                val loader = MovieDetailDataSourceFactory(p1, viewModel.repository.api, viewModel.queryLiveData)
                val config = viewModel.pagingConfig
                // Paging fetches on the IO executor and notifies on the main thread
                return LivePagedListBuilder(loader, config).build()
            }

            else -> {
                // A call of the wrong type throws ClassCastException here, as in the branch above.
                val adManager = call as AdManager
                val loader = MediaListSourceFactory(p1, adManager.settings)
                val config = ViewUtils.pagingConfig
                return LivePagedListBuilder(loader, config).build()
            }
        }
    }

}
