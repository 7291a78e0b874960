package app.episode.dialogs;

import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.payment2.ViewUtils;

/**
 * Share button of the movie details screen (DetailsObserver, kind 2): shares the movie's title
 * and the app's store link through the system share sheet.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public MediaItemClickListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.shareMedia(activity, media, activity.settings, "movie");
    }
}
