/*
 * Maps a key to a LiveData paged list over the AdManager's data source factory, built with both
 * flags false and PagingDefaults.config.
 */
package app.payment2

import repository.AdManager
import androidx.paging.LivePagedListBuilder

class ConfigPagingFactory(
    private val owner: AdManager,
) : (String) -> Any {
    override fun invoke(key: String): Any {
        val dataSourceFactory = owner.createDataSourceFactory(key, false, false)
        val config = PagingDefaults.config
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
