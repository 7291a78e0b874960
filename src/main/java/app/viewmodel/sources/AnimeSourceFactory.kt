/*
 * Turns a query string into LiveData of a paged list, usable as a plain function or as a switchMap
 * Function. The owner's type follows kind. Kind 0 expects an AnimeViewModel and pages an
 * ItemPageFactory with the view model's settings and config. Any other kind expects a
 * HomeFragment2 and pages its repository's data source factory with HomeFragment2.defaults.
 */
package app.viewmodel.sources

import anime.AnimeDataSourceFactory
import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.viewmodels.AnimeViewModel
import app.home.HomeFragment2

class AnimeSourceFactory (val owner: Any, val kind: Int) : (String) -> Any?,
        androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<Any>> {
    /** The same paged list, for Transformations.switchMap. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: String): androidx.lifecycle.LiveData<Any> =
        invoke(input) as androidx.lifecycle.LiveData<Any>

    /**
     * Each call builds a new LiveData, so switchMap moves to a fresh paged list whenever the input
     * string changes.
     */
    override fun invoke(transformFunction: String): Any {
        when (kind) {
            0 -> {
                val viewModel = owner as AnimeViewModel
                val loader = media.paging.ItemPageFactory(transformFunction, viewModel.settingsManager)
                val config = viewModel.pagingConfig
                // Paging fetches on the IO executor and notifies on the main thread
                return LivePagedListBuilder(loader, config).build()
            }
            else -> {
                val fragment = owner as HomeFragment2
                val loader = fragment.repository.createDataSourceFactory(transformFunction, true, true)
                val config = HomeFragment2.defaults
                return LivePagedListBuilder(loader, config).build()
            }
        }
    }
}
