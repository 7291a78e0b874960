package app.viewmodel.sources

import androidx.paging.LivePagedListBuilder
import casters.CastersDataSourceFactory
import com.quavera.latinotv.ui.viewmodels.CastersViewModel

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
        return LivePagedListBuilder(loader, config).build()
    }
}
