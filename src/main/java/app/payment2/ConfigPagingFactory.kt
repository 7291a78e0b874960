package app.payment2

import repository.AdManager
import com.google.android.exoplayer2.p0_2
import executors.TaskExecutors
import kotlinx.coroutines.asCoroutineDispatcher
import paging.DataSourcePagingFactory
import paging.PagedListData
import paging.SuspendingPagingFactory

/**
 * Same setup as ViewModelPagingFactory, except the data source factory comes from the owner.
 */
class ConfigPagingFactory(
    private val owner: AdManager,
) : (String) -> Any {
    override fun invoke(key: String): Any {
        val dataSourceFactory = owner.createDataSourceFactory(key, false, false)
        val config = PagingDefaults.config
        val ioExecutor = TaskExecutors.ioThreadExecutor
        val fetchDispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = SuspendingPagingFactory(
            fetchDispatcher,
            DataSourcePagingFactory(fetchDispatcher, dataSourceFactory)
        )
        // Updates are delivered on the main thread, and loading runs on the IO dispatcher.
        val notifyDispatcher = TaskExecutors.mainThreadExecutor.asCoroutineDispatcher()
        return PagedListData(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
