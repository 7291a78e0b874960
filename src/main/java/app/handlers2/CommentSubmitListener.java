/*
 * Serves as one click handler for two screens, chosen by the constructor used, which fixes the
 * mode. The untyped host, view and list fields are cast back in onClick to the types that
 * constructor took. Mode 0 opens an episode link through ViewUtils with the presenter's context,
 * media and settings, then dismisses the dialog. Mode 1 posts the EditText's text as a series
 * comment on an IO scheduler and hands the result to a CommentPostObserver on the main thread, or
 * shows a prompt toast when the text is empty.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import episodes.Episode;
import repository.AdManager;
import app.payment2.ViewUtils;
import schedulers.IoScheduler;
import settings.AppSettings;
import mainthread.MainScheduler;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class CommentSubmitListener implements View.OnClickListener {

    /**
     * Decides which casts in onClick are valid. The constructors only ever set 0 or 1, and any
     * other value would fall into the comment branch.
     */
    public final int mode;
    public final Object host;
    public final Object view;
    public final String postId;
    /**
     * Holds a Dialog in mode 0 and a RecyclerView in mode 1; KeyEvent.Callback is a supertype both
     * classes implement, so one field can hold either.
     */
    public final KeyEvent.Callback list;

    // Mode 0: open the selected episode link from the details dialog
    public CommentSubmitListener(DetailsPresenter2 host, String postId, Episode view, Dialog list) {
        this.mode = 0;
        this.host = host;
        this.postId = postId;
        this.view = view;
        this.list = list;
    }

    // Mode 1: submit a comment on the serie details screen
    public CommentSubmitListener(SerieDetailsActivity host, EditText view, String postId, RecyclerView list) {
        this.mode = 1;
        this.host = host;
        this.view = view;
        this.postId = postId;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DetailsPresenter2 presenter = (DetailsPresenter2) host;
                AppSettings settings = presenter.settings;
                Media media = presenter.media;
                Episode episode = (Episode) view;
                // The link is started before the dialog is dismissed, and both use objects read
                // from the presenter at click time.
                ViewUtils.startMediaLink(presenter.context, postId, media, settings, episode, true);
                ((Dialog) list).dismiss();
                break;

            default:
                // Get the submitted text
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                int i = SerieDetailsActivity.DEFAULT_FLAG;
                activity.getClass();
                EditText input = (EditText) view;
                // TextUtils.isEmpty only catches null or zero length, so text made only of spaces
                // still counts as a comment and is posted.
                boolean isEmpty = TextUtils.isEmpty(input.getText().toString());

                if (!isEmpty) {
                    // Post the comment
                    AdManager adManager = activity.adManager;
                    String commentText = input.getText().toString();
                    ApiService apiService = adManager.apiService;
                    String postId = this.postId;
                    // subscribeOn puts the network request on the secondary IO scheduler, and
                    // observeOn returns results to the main thread so the observer can update the
                    // input field and list it is given.
                    apiService.addSeriesComment(commentText, postId)
                            .subscribeOn(IoScheduler.secondary)
                            .observeOn(MainScheduler.get())
                            .subscribe(new CommentPostObserver(activity, input, postId, (RecyclerView) list));
                } else {
                    // Empty input: show a toast prompting the user to type something
                    Context ctx = activity.getApplicationContext();
                    // The toast uses the application context with the localized "type comment"
                    // text.
                    ViewUtils.toast(ctx, activity.getString(R.string.type_comment));
                }
                break;
        }
    }
}
