package app.player.ui

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import datasource.SecondaryPagingSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class SecondarySourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        // Each call builds a fresh factory from the caller's type and the repository settings
        // current at that moment.
        val dataSourceFactory = SecondaryPagingSourceFactory(type, player.repository.settings)
        // Uses loadControlHigh, the same config as the offline and movie providers.
        val config = player.loadControlHigh
        val ioExecutor = q.c_2.d
        val fetchDispatcher: CoroutineDispatcher = com.google.android.exoplayer2.p0_2.f(
            ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher"
        )
        val pagingSourceFactory = b6.o0_2(fetchDispatcher, b6.f_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher: CoroutineDispatcher = su.z0_2.b(q.c_2.c)
        return b6.r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
