/*
 * Handles the result of posting a comment. On success it tells the user, clears the input, reloads
 * comments for the id held in str and attaches an observer that refreshes the list. On error it
 * only shows a failure toast and leaves the typed text in place.
 */
package animedetails;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Result callback for posting a comment. Success and errors are handled; subscription and
 * completion are ignored.
 */
public final class CommentSubmitCallback implements io.reactivex.rxjava3.core.Observer {


    public final EditText editText;
    public final AnimeDetailsActivity activity;
    public final String str;
    public final RecyclerView recyclerView;

    public CommentSubmitCallback(AnimeDetailsActivity activity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = activity;
        this.editText = editText;
        this.str = str;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {

        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        editText.setText("");
        // str must hold a decimal integer; otherwise parseInt throws NumberFormatException, after
        // the toast has shown and the input has been cleared.
        activity.detailsViewModel.loadComments(Integer.parseInt(str));
        // A new CommentsObserver is registered, with the activity as lifecycle owner, on every
        // successful post, so repeated posts add further observers to the same live data.
        activity.detailsViewModel.commentsLiveData.observe(activity, new CommentsObserver(this, recyclerView));

    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
