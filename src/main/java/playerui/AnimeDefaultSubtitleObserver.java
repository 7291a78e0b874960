package playerui;

import app.player.ui.SubtitleSelectObserver;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Loads the default subtitle of an anime or series episode when playback starts: the episode's
 * subtitle file goes to {@link SubtitleSelectObserver}, which picks {@code language} (or the first
 * one).
 */
public final class AnimeDefaultSubtitleObserver implements ResultObserver<Object> {
    public final EasyPlexMainPlayer player;
    public final String language;

    public AnimeDefaultSubtitleObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        new SubtitleSelectObserver(player, language).onNext(result);
    }

    /** Without a default subtitle the item simply plays on without one. */
    @Override
    public void onError(Throwable throwable) {
        android.util.Log.e("AnimeDefaultSubtitle", "Failed to load default subtitles", throwable);
    }

    @Override
    public void onComplete() {
    }
}
