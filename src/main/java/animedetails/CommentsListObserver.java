/*
 * Observes the comments data for the details screen. Each update fills the activity's shared
 * comments adapter, attaches it to the list, toggles the empty-state layout, writes the count
 * label and rebinds the send button. The send handler is built anew on each update from the input
 * field, the id string and the list held here.
 */
package animedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import app.handlers2.CommentSubmitClickListener;
import downloads.DownloadTrack;

public final class CommentsListObserver implements Observer {


    public final RecyclerView recyclerView;
    public final LinearLayout recylerview_empty;
    public final TextView comments_count;
    public final FloatingActionButton mtrl_picker_negative_button;
    public final EditText commentInput;

    public final String c_share;


    public final AnimeDetailsActivity activity;

    public CommentsListObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout recylerview_empty, TextView comments_count, FloatingActionButton mtrl_picker_negative_button, EditText commentInput, String c_share) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.recylerview_empty = recylerview_empty;
        this.comments_count = comments_count;
        this.mtrl_picker_negative_button = mtrl_picker_negative_button;
        this.commentInput = commentInput;
        this.c_share = c_share;
    }

    @Override
    public final void onChanged(Object item) {



        // The emitted value must be a DownloadTrack; its comments list feeds both the adapter and
        // the count label.
        DownloadTrack track = (DownloadTrack) item;

        activity.commentsAdapter.setComments(track.getComments(), activity, activity.authManager, activity.mediaRepository);
        recyclerView.setAdapter(activity.commentsAdapter);

        // Zero items shows the empty-state layout; any items hide it with GONE, so it takes no
        // space in the layout.
        if (activity.commentsAdapter.getItemCount() == 0) {
            recylerview_empty.setVisibility(View.VISIBLE);
        } else {
            recylerview_empty.setVisibility(View.GONE);
        }



        // The label is the list size, a space, then the localized suffix; three comments give "3 "
        // followed by that string.
        comments_count.setText(track.getComments().size() + " " + activity.getString(R.string.comments_size));
        // setOnClickListener replaces the previous handler, so repeated updates leave one send
        // handler on the button. The trailing 1 is passed through to that handler's own logic.
        mtrl_picker_negative_button.setOnClickListener(new CommentSubmitClickListener(activity, commentInput, c_share, recyclerView,1 ));

    }
}
