/*
 * One click handler whose int type chooses among three actions. Type 0 casts an episode using the
 * first quality link from a stream row, then hides the dialog. Type 1 opens a web cast of a URL
 * string from an episode row, then hides the dialog. Any other type posts the text of an EditText
 * as a comment. The generic fields are cast to branch-specific types only inside onClick, so a
 * caller that passes objects not matching its type gets a ClassCastException on the first tap, not
 * at construction.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.payment2.ViewUtils;
import details.CommentObserver;
import details.CommentPresenter;
import repository.AdManager;
import quality.QualityItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; every other value, including negatives, runs the
     * comment branch.
     */
    public final int type;
    public final Object source;
    public final Object target;
    public final Serializable data;
    /**
     * Typed as KeyEvent.Callback so one field can hold either a Dialog (types 0 and 1) or a
     * RecyclerView (comment branch), since both implement that interface.
     */
    public final KeyEvent.Callback view;

    public ActionClickListener(Object source, Object target, Serializable data, KeyEvent.Callback view, int type) {
        this.type = type;
        this.source = source;
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override
    public void onClick(View param) {
        switch (type) {
            case 0: {
                StreamClickListener streamClickListener = (StreamClickListener) source;
                StreamEpisodeAdapter.StreamViewHolder adapter = streamClickListener.holder;
                // Only element 0 is read, so data must be a non-empty ArrayList whose first entry
                // is a QualityItem.
                StreamEpisodeAdapter.StreamViewHolder.castEpisode(adapter, (LatestEpisodes) target, ((QualityItem) (((ArrayList<?>) data).get(0)))
                        .url);
                ((Dialog) view).hide();
                return;
            }
            case 1: {
                // The row holder reaches its adapter's context through getAdapter().
                Context context = ((EpisodeAdapter.EpisodeViewHolder) source).getAdapter().context;
                String str = ((String) data);
                LatestEpisodes episode = (LatestEpisodes) target;
                ViewUtils.startWebcast(context, str, episode);
                ((Dialog) view).hide();
                return;
            }
            default: {
                CommentPresenter presenter = (CommentPresenter) source;
                EditText editText = (EditText) target;
                // TextUtils.isEmpty only treats a zero-length string as empty, so a comment made
                // only of spaces is still sent.
                boolean isEmpty = TextUtils.isEmpty(editText.getText().toString());
                MovieDetailsActivity activity = presenter.activity;
                if (!isEmpty) {
                    repository.MediaRepository adManager = activity.movieRepository;
                    String text = editText.getText().toString();
                    // The request runs on the io scheduler, and the observer runs on the main
                    // thread so it may update the EditText and the RecyclerView; data is passed
                    // both to addComment and to the observer.
                    adManager.userApi.addComment(text, (String) data)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentObserver(presenter, editText, (String) data, (RecyclerView) view));
                    return;
                }
                // Reached only when the field is empty: nothing is sent, and the user is prompted
                // with the type_comment string.
                ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                return;
            }
        }
    }

    /**
     * Shortcut used by the episode sheet's web cast button: it fixes type to 1 and takes
     * parameters already narrowed to the types that branch casts to.
     */
    public ActionClickListener(EpisodeAdapter.EpisodeViewHolder source, String data, LatestEpisodes target, Dialog view) {
        this.type = 1;
        this.source = source;
        this.data = data;
        this.target = target;
        this.view = view;
    }
}
