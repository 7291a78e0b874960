/*
 * On a tap, builds a fresh full-screen comments dialog. It has a vertical list filled by a new
 * CommentPresenter, a text box whose send button posts through ActionClickListener with the same
 * presenter and list, and a close button. The fetch starts before the dialog shows, and its result
 * reaches the list on the main thread.
 */
package details;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.episode.dialogs.ActionClickListener;
import com.quavera.latinotv.util.Dialogs;

/**
 * The comments of the movie details screen (its "Comments" heading, shown when the settings
 * enable comments): a dialog with the title's comments from the server ({@link CommentPresenter})
 * and a box to post one (app.episode.dialogs.ActionClickListener, which refuses an empty text).
 */
public final class CommentsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public CommentsClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
        // The params object is filled from the window's current attributes, then widened to match
        // the parent in both directions.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView comments = dialog.findViewById(R.id.rv_comments);
        comments.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Each tap makes its own presenter, so the list and the send button of one dialog share
        // one adapter.
        CommentPresenter presenter = new CommentPresenter(activity);
        presenter.loadComments(media.getId(), comments);
        EditText message = dialog.findViewById(R.id.comment_message);
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(
                new ActionClickListener(presenter, message, media.getId(), comments, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The full-screen size is written to the window only after show(); the earlier lines only
        // prepare the object.
        dialog.getWindow().setAttributes(params);
    }
}
