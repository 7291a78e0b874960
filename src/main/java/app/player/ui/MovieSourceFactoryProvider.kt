/*
 * Each call builds a new LiveData paged list from a MoviePagingSourceFactory. The factory is fixed
 * to "movie", uses the player's settings and pages with loadControlHigh.
 */
package app.player.ui

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import datasource.MoviePagingSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class MovieSourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        val dataSourceFactory = MoviePagingSourceFactory(type, "movie", player.repository.settings)
        val config = player.loadControlHigh
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
