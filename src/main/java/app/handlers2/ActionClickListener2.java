/*
 * Handles a click in one of two modes chosen by kind. Mode 0 opens a full-screen comments dialog
 * for a series on a SerieDetailsActivity, or shows a login snackbar when the user has no token.
 * Any other mode loads details for a watch-history entry through the holder's HistoryPresenter.
 * The caller must pair kind with a matching target type, because target and media are cast per
 * mode. In mode 0 the dialog is filled from the activity's commentsPresenter LiveData. In the
 * other mode the history's mediaType picks one of three detail requests, each run on an IO
 * scheduler and delivered on the main thread to an observer bound to the holder.
 */
package app.handlers2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.HistoryPresenter;
import app.ads2.MediaDetailsObserver;
import app.ads2.MovieDetailsObserver;
import app.ads2.SeriesDetailsObserver;
import app.payment2.SnackbarActionListener;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.util.Dialogs;
import comments.CommentDialog;
import mainthread.MainScheduler;
import ui.actions.DialogDismissListener;
import schedulers.IoScheduler;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 builds the series comments dialog, and every other value
     * runs the history-details load.
     */
    public final int kind;
    /**
     * Holds a SerieDetailsActivity for kind 0 and a HistoryPresenter.HistoryHolder otherwise.
     * onClick casts it without a check, so a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * For kind 0 this is the series whose id keys the comments. For other kinds onClick casts it
     * to History, so it must be one.
     */
    public final Media media;

    public ActionClickListener2(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        switch (kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // Only signed-in users get the comments dialog; others are prompted to log in.
                if (serieDetailsActivity.userManager.getUser().getToken() != null) {
                    // The id is kept as a String for the listener and CommentsObserver, and parsed
                    // to int for loadComments below, so a non-numeric id throws
                    // NumberFormatException there.
                    String valueOf = media.getId();
                    // A new CommentDialog replaces any one already stored on the activity, and its
                    // listener is set a few lines down.
                    serieDetailsActivity.commentDialog = new CommentDialog();
                    Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // The params copy the window's current attributes, then stretch to
                    // MATCH_PARENT in both directions and anchor at the bottom. They only take
                    // effect when setAttributes is called after show().
                    WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                    attributes.copyFrom(dialog.getWindow().getAttributes());
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, and false keeps the list in normal, not reversed,
                    // order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.getSpacing(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentDialog.listener = new com.google.android.exoplayer2.analytics.b_2(serieDetailsActivity, valueOf);
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // The load is requested before the observer is attached, and the observer then
                    // handles what the comments LiveData emits.
                    serieDetailsActivity.commentsPresenter.loadComments(Integer.parseInt(valueOf));
                    // The comments observer is removed when the dialog is dismissed.
                    CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, valueOf);
                    // The observation is tied to the activity's lifecycle, not the dialog's, which
                    // is why the dismiss listener below must remove it by hand.
                    serieDetailsActivity.commentsPresenter.comments.observe(serieDetailsActivity, commentsObserver);
                    dialog.setOnDismissListener(d -> serieDetailsActivity.commentsPresenter.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // The close button dismisses the dialog, which fires the dismiss listener and
                    // detaches the comments observer.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    // In the signed-out path the snackbar is created with empty text on the
                    // activity's container, and the login layout is injected into it.
                    ConstraintLayout constraintLayout = serieDetailsActivity.binding.container;
                    androidx.lifecycle.MutableLiveData<String> loginMessage = ViewUtils.loginMessage;
                    Snackbar snackbar = Snackbar.make(constraintLayout, "", Snackbar.LENGTH_LONG);
                    View inflate = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View view2 = snackbar.getView();
                    // A transparent background and zero padding let the inflated login layout fill
                    // the snackbar without the default frame around it.
                    view2.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The tv_undo view inside the login layout receives the action listener, which
                    // is given both the snackbar and the activity.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new SnackbarActionListener(snackbar, serieDetailsActivity));
                    // Index 0 places the login view first among the snackbar layout's children.
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                }
                return;
            default:
                HistoryPresenter.HistoryHolder historyHolder = (HistoryPresenter.HistoryHolder) this.target;
                historyHolder.getClass();
                History history = (History) (Object) media;
                String mediaType = history.mediaType;
                // mediaType "0" requests movie details with the stored token, "1" requests series
                // details with no token, and "anime" requests anime details with the token. Any
                // other value, including null, sends no request and the click has no effect.
                boolean equals = "0".equals(mediaType);
                HistoryPresenter historyPresenter = historyHolder.presenter;
                if (equals) {
                    // The request runs on the loading IO scheduler, and MovieDetailsObserver
                    // receives the result on the main thread together with the holder.
                    historyPresenter.adManager.mediaApi.getMediaDetail(history.getId(), historyPresenter.settings.get().token).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new MovieDetailsObserver(historyHolder));
                } else if ("1".equals(mediaType)) {
                    historyPresenter.adManager.getSerieDetails(history.getId()).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new SeriesDetailsObserver(historyHolder));
                } else if ("anime".equals(mediaType)) {
                    historyPresenter.apiService.getAnimeDetail(history.getId(), historyPresenter.settings.get().token).subscribeOn(IoScheduler.loading).observeOn(MainScheduler.scheduler()).subscribe(new MediaDetailsObserver(historyHolder));
                }
                return;
        }
    }
}
