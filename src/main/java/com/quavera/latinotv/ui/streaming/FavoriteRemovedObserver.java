package com.quavera.latinotv.ui.streaming;

import android.widget.Toast;

import com.quavera.latinotv.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Confirms that the live channel left the online favourites (FavoriteClickListener); a failed
 * request shows its message and puts the button back to "in my list".
 */
public final class FavoriteRemovedObserver implements Observer<Object> {

    public final StreamingetailsActivity activity;

    public FavoriteRemovedObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, activity.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        activity.inWatchlist = true;
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
