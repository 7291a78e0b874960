/*
 * Loads a media item's source groups into the player's source spinner and selects the first one.
 * It then attaches a SourceSelectionListener that carries the media and rebuilds the episode list.
 * Errors are shown in a toast and logged.
 */
package app.player.ui;

import android.widget.Toast;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class MediaObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public MediaObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        PlayerActivityBase p = player;
        p.binding.sourceSpinner.setItem(media.getSourceGroups());
        p.binding.sourceSpinner.setSelection(0);
        // The listener keeps this observer and the media, so a chosen group can reach the player
        // and the media id.
        p.binding.sourceSpinner.setOnItemSelectedListener(new SourceSelectionListener(this, media));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Concatenating with an empty string yields th.toString() as the toast text.
        String msg = "" + th;
        Toast.makeText(player, msg, Toast.LENGTH_SHORT).show();
        Timber.e(th);
    }
}
