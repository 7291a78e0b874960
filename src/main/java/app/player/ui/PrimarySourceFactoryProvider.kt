package app.player.ui

import androidx.paging.LivePagedListBuilder
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer
import kotlinx.coroutines.CoroutineDispatcher
import app.media.paging2.MediaPagingSourceFactory

// Builds the paged list for the given type, fetching on the IO executor and notifying on the main one.
class PrimarySourceFactoryProvider(val player: EasyPlexMainPlayer) : (String) -> Any {
    override fun invoke(type: String): Any {
        // A new data source factory is built on every call, using the player's repository settings
        // as they are at that moment.
        val dataSourceFactory = MediaPagingSourceFactory(type, player.repository.settings)
        // Only this provider uses loadControlLow. The secondary, offline and movie providers use
        // loadControlHigh.
        val config = player.loadControlLow
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
