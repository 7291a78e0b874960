package playerui;

import app.player.ui.SubtitleLoadObserver;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.data.local.entity.Media;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Loads the default subtitle of a movie when playback starts: takes the subtitles of the fetched
 * movie detail and hands them to {@link SubtitleLoadObserver}, which picks the one in {@code language}.
 */
public final class MovieDefaultSubtitleObserver implements ResultObserver<Object> {
    public final EasyPlexMainPlayer player;
    public final String language;

    public MovieDefaultSubtitleObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        new SubtitleLoadObserver(player, language).onNext(((Media) result).getSubtitles());
    }

    /** Without a default subtitle the item simply plays on without one. */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
