package historytasks;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/**
 * Writes the player's current History record (the one saveWatchHistory just built) into the local
 * history table. The player runs it on the io scheduler through CompletableFromAction.
 */
public final class MovieHistoryTask implements Action {

    public final EasyPlexMainPlayer player;
    /** Which save the player asked for (the number its branch passes); every kind writes the current record. */
    public final int kind;

    public MovieHistoryTask(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        History history = player.getHistory();
        player.getMediaRepository().historyDao.insert(history);
    }
}
