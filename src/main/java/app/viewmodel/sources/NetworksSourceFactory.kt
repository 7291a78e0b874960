package app.viewmodel.sources

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.viewmodels.NetworksViewModel

/**
 * Every call builds a new paged list for the given id.
 */
class NetworksSourceFactory (val viewModel: NetworksViewModel) : (String) -> Any? {
    override fun invoke(id: String): Any {
        // Both flags are false, unlike the HomeFragment2 branch in AnimeSourceFactory.
        val loader = viewModel.repository.createDataSourceFactory(id, false,false)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        return LivePagedListBuilder(loader, config).build()
    }
}
