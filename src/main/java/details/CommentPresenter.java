package details;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import comments.CommentDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comments section of the movie details screen: the screen it belongs to and the rows of its
 * comment list. Posting a comment (app.episode.dialogs.ActionClickListener, CommentObserver) ends
 * in {@link #loadComments}, which fetches the title's comments again and shows them.
 */
public final class CommentPresenter {
    public final MovieDetailsActivity activity;
    /** The rows of the comment list. */
    public final CommentDialog adapter = new CommentDialog();

    public CommentPresenter(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the comments of the title {@code mediaId} and shows them in {@code list}; a failed
     * request leaves the list as it is.
     */
    public Disposable loadComments(String mediaId, RecyclerView list) {
        String key = activity.settings.getSettings().getApiKey();
        return activity.movieRepository.api.getMediaComments(Integer.parseInt(mediaId), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track -> {
                    adapter.setComments(track.getComments(), activity, activity.apiConfig, activity.movieRepository);
                    if (list.getAdapter() != adapter) {
                        list.setAdapter(adapter);
                    }
                    if (adapter.getItemCount() > 0) {
                        list.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }, error -> { });
    }
}
