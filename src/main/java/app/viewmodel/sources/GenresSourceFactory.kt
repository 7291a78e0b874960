package app.viewmodel.sources

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory

/**
 * The invoked string is passed unchanged to the loader as its kind. Each call returns a new paged
 * list.
 */
class GenresSourceFactory (val viewModel: GenresViewModel) : (String) -> Any? {
    override fun invoke(kind: String): Any {
        val loader = GenresDataSourceFactory(kind, viewModel.repository.api)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        return LivePagedListBuilder(loader, config).build()
    }
}
