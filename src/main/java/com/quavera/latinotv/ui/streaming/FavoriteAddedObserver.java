package com.quavera.latinotv.ui.streaming;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Confirms that the live channel went into the online favourites (FavoriteClickListener); a
 * failed request shows its message and puts the button back to "add".
 */
public final class FavoriteAddedObserver implements Observer<Object> {

    public final StreamingetailsActivity activity;
    public final Media media;

    public FavoriteAddedObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        activity.inWatchlist = false;
        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
