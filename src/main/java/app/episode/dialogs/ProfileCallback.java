package app.episode.dialogs;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

import app.payment2.DialogUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Result of a featured carousel page's request (ProfileAdapter rows):
 * <ul>
 * <li>without a featured item, the page's "Streaming" title with its stream links
 * (app.ads.MultiClickListener): the first link plays in the in-app player, or the
 * link-unavailable dialog shows when there is none;</li>
 * <li>with the featured item, the title looked up by its media id (app.details.ItemClickListener):
 * its details screen opens by type.</li>
 * </ul>
 * A failed request shows an error toast.
 */
public final class ProfileCallback implements ResultObserver<Media> {

    public final ProfileAdapter.ProfileViewHolder holder;
    /** The featured item looked up, or null for a stream request. */
    public final Featured featured;

    public ProfileCallback(ProfileAdapter.ProfileViewHolder holder) {
        this(holder, null);
    }

    public ProfileCallback(ProfileAdapter.ProfileViewHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media media) {
        if (featured != null) {
            FeaturedMediaCallback.openDetails(holder.adapter, media);
        } else if (media.getVideos().isEmpty()) {
            DialogUtils.movielinkNotAvailable(holder.adapter.context);
        } else {
            holder.playMedia(media);
        }
    }

    @Override
    public void onSuccess(@NotNull Media media) {
        onNext(media);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
