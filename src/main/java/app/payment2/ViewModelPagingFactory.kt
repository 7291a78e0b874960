/*
 * Maps a key to a new LiveData paged list whose pages come from a KeyedDataSourceFactory over the
 * AdManager's repository, using PagingDefaults.config.
 */
package app.payment2

import repository.AdManager
import androidx.paging.LivePagedListBuilder
import sources.KeyedDataSourceFactory

class ViewModelPagingFactory(
    private val owner: AdManager,
) : (String) -> Any {
    override fun invoke(key: String): Any {
        val repository = owner.repository
        val dataSourceFactory = KeyedDataSourceFactory(key, repository)
        val config = PagingDefaults.config
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
