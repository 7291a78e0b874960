/*
 * Each call builds a new LiveData paged list over a MediaSourceFactory for the given type and the
 * player's settings, paged with loadControlHigh.
 */
package app.player.ui

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import paging.MediaSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class OfflineSourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        val dataSourceFactory = MediaSourceFactory(type, player.repository.settings)
        val config = player.loadControlHigh
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
