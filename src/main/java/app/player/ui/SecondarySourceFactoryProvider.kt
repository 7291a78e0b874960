/*
 * Each call builds a new LiveData paged list from a SecondaryPagingSourceFactory for the given
 * type and the player's settings, paged with loadControlHigh.
 */
package app.player.ui

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import datasource.SecondaryPagingSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class SecondarySourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        val dataSourceFactory = SecondaryPagingSourceFactory(type, player.repository.settings)
        val config = player.loadControlHigh
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
