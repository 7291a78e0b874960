/*
 * Reacts to the outcome of posting a series comment. On success it shows a toast, empties the
 * input field and asks the activity's comments presenter to reload the comments. On failure it
 * only shows a toast.
 */
package app.handlers2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Runs after a comment on a series was sent (CommentSubmitListener): clears the input and loads
 * the series' comments again, which the comments dialog (CommentsObserver) shows.
 */
public final class CommentPostObserver implements ResultObserver {
    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String serieId;
    public final RecyclerView commentsList;

    public CommentPostObserver(SerieDetailsActivity activity, EditText commentInput, String serieId, RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.serieId = serieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onNext(Object comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // serieId must hold a decimal integer, since Integer.parseInt throws NumberFormatException
        // for any other text, including null or empty.
        activity.commentsPresenter.loadComments(Integer.parseInt(serieId));
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // The input keeps its text here, so the user can send the same comment again.
        Toast.makeText(activity, "Could not add comment, please try again", Toast.LENGTH_SHORT).show();
    }
}
