package app.viewmodel.sources

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.viewmodels.GenresViewModel
import media.GenreDataSourceFactory

/**
 * The genre id is fixed when the object is built. The invoked string is the per-call id and is
 * passed to the loader first.
 */
class GenresWithIdSourceFactory (val viewModel: GenresViewModel, val genreId: String) : (String) -> Any?,
        androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<Any>> {
    /** The same paged list, for Transformations.switchMap. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: String): androidx.lifecycle.LiveData<Any> =
        invoke(input) as androidx.lifecycle.LiveData<Any>

    override fun invoke(id: String): Any {
        val loader = GenreDataSourceFactory(id, genreId, viewModel.repository.api)
        val config = viewModel.pagingConfig
        // Paging fetches on the IO executor and notifies on the main thread
        return LivePagedListBuilder(loader, config).build()
    }
}
