package app.payment2

import repository.AdManager
import com.google.android.exoplayer2.p0_2
import executors.TaskExecutors
import kotlinx.coroutines.asCoroutineDispatcher
import paging.DataSourcePagingFactory
import paging.PagedListData
import paging.SuspendingPagingFactory
import sources.KeyedDataSourceFactory

/**
 * Builds paged data for a key from the owner's repository. Pages load on the IO executor, and
 * results are delivered on the main thread.
 */
class ViewModelPagingFactory(
    private val owner: AdManager,
) : (String) -> Any {
    override fun invoke(key: String): Any {
        val repository = owner.repository
        val dataSourceFactory = KeyedDataSourceFactory(key, repository)
        val config = PagingDefaults.config
        val ioExecutor = TaskExecutors.ioThreadExecutor
        val fetchDispatcher = p0_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = SuspendingPagingFactory(
            fetchDispatcher,
            DataSourcePagingFactory(fetchDispatcher, dataSourceFactory)
        )
        // List updates are dispatched on the main thread executor.
        val notifyDispatcher = TaskExecutors.mainThreadExecutor.asCoroutineDispatcher()
        return PagedListData(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
