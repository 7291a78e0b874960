package app.episode.dialogs;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import observers.ResultObserver;

/**
 * Result of looking a featured title up (ui.actions.MovieClickListener kind 1): opens the title's
 * details screen by its type ("serie", "movie", "anime" or "streaming"). When the settings lock
 * free titles behind a rewarded ad and the user has no subscription, the ad is offered first
 * (MediaDetailsHolder.loadAdAndPlay). A failed lookup shows an error toast.
 */
public final class FeaturedObserver implements ResultObserver<Media> {

    public final FeaturedAdapter.MediaDetailsHolder holder;

    public FeaturedObserver(FeaturedAdapter.MediaDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Media media) {
        FeaturedAdapter adapter = holder.adapter;
        String type = media.getType() != null ? media.getType() : "movie";
        if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                && com.applovin.impl.sdk.ad.r_2.b(adapter.session) == 0) {
            FeaturedAdapter.MediaDetailsHolder.loadAdAndPlay(media, type, holder);
            return;
        }
        switch (type) {
            case "serie":
                holder.playSerie(media);
                break;
            case "anime":
                holder.playAnime(media);
                break;
            case "streaming":
                holder.playStreaming(media);
                break;
            default:
                holder.playMovie(media);
                break;
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() { }
}
