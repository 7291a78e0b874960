package details;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import org.jetbrains.annotations.NotNull;

import app.payment2.ViewUtils;
import comments.Comment;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of posting a comment on a movie (app.episode.dialogs.ActionClickListener): the text box
 * is emptied and the title's comments are loaded again into the list. A failed post keeps the
 * text and says so.
 */
public final class CommentObserver implements Observer<Comment> {
    public final CommentPresenter presenter;
    public final EditText editText;
    public final String mediaId;
    public final RecyclerView list;

    public CommentObserver(CommentPresenter presenter, EditText editText, String mediaId, RecyclerView list) {
        this.presenter = presenter;
        this.editText = editText;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Comment comment) {
        editText.setText("");
        presenter.loadComments(mediaId, list);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ViewUtils.showToast(presenter.activity, presenter.activity.getString(R.string.error));
    }

    @Override
    public void onComplete() {
    }
}
