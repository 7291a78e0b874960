/*
 * Observes a subtitle request for the player and reacts only to failure, by showing a short toast
 * with the empty-subtitles message; results, subscription and completion are ignored.
 */
package app.player.ui;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EmptySubtitleObserver implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public EmptySubtitleObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable throwable) {
        // The player activity is the toast's context, so the message string is resolved from its
        // resources.
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
