package app.episode.dialogs;

import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Result of looking a featured live stream up (app.details.ActionClickListener3, once the stream
 * login rule is met): opens the stream's details screen. A failed lookup shows an error toast.
 */
public final class ProfileActionCallback2 implements ResultObserver<Media> {

    public final ProfileAdapter.ProfileViewHolder holder;

    public ProfileActionCallback2(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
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
