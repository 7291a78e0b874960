package app.ui.category

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

/**
 * Builds a live paged list from the data source factory created for the given query.
 */
class PagedDataFactory(val owner: CategoryAdapter) : (String) -> LiveData<*> {

    /**
     * Each call builds a new data source factory and a separate LiveData, so repeated calls with
     * one query share no loaded pages.
     */
    override fun invoke(query: String): LiveData<*> {
        val dataSourceFactory = owner.listener.createDataSourceFactory(query, false, false)
        return LivePagedListBuilder(dataSourceFactory, owner.config).build()
    }
}
