package playerui;

import app.player.ui.SubtitleLoadObserver;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Loads the default subtitle of an episode from the subtitle search (provider "Opensubs") when
 * playback starts: the search result goes to {@link SubtitleLoadObserver} for {@code language}.
 */
public final class EpisodeDefaultSubtitleObserver implements ResultObserver<Object> {
    public final EasyPlexMainPlayer player;
    public final String language;

    public EpisodeDefaultSubtitleObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        new SubtitleLoadObserver(player, language).onNext(result);
    }

    /** Without a default subtitle the item simply plays on without one. */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
