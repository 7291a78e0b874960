package app.player.ui

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import datasource.MoviePagingSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class MovieSourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        // The caller's type is passed first and the literal "movie" second, so callers cannot
        // change the second argument.
        val dataSourceFactory = MoviePagingSourceFactory(type, "movie", player.repository.settings)
        // Uses loadControlHigh, matching the secondary and offline providers.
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
