package app.details;

import android.content.Context;

import repository.ReviewRepository;

/**
 * The online list of a library tab ({@link HistoryAdapter}) under the name the tab fragments
 * (FavouriteMoviesFragment, MoviesGridFragment, MoviesListFragment, StreamingDetailFragment) use.
 */
public class ActionHelper extends HistoryAdapter {

    public ActionHelper(Context context, ReviewRepository repository, ActionCallback callback) {
        super(context, repository, callback);
    }
}
