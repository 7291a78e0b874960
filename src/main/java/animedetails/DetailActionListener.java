/*
 * Handles a click in one of three ways chosen by kind, with target and extra cast to the types
 * that kind expects. Kind 0 runs on an anime details screen: a signed-in user gets a full-screen
 * comments dialog for the media in extra, and anyone else gets a login snackbar. Kind 1 runs from
 * a media list row and opens the details screen that matches the media's type. Any other kind
 * opens a delete-account dialog on the home fragment, whose code button hands the user's auth info
 * in extra to a subscription listener.
 */
package animedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.ActionClickListener;

import adapters.MediaAdapter;
import app.ads.DialogDismissListener;
import app.handlers2.AnimeDismissListener;
import app.handlers2.SubscriptionClickListener;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;
import comments.CommentDialog;
import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class DetailActionListener implements View.OnClickListener {
    /**
     * kind picks the branch in onClick, and target and extra are cast to different types in each
     * branch, so a mismatched pair throws ClassCastException only when the click happens.
     */
    public final int kind;
    public final Object target;
    public final Parcelable extra;

    public DetailActionListener(Object target, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = target;
        this.extra = parcelable;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.extra;
        Object obj = this.target;

        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj;
                // A non-null user in the auth info counts as signed in; a null user leads to the
                // login snackbar instead of the dialog.
                if (animeDetailsActivity.authManager.getAuthInfo().getUser() != null) {
                    String movie_id = ((Media) parcelable).getId();
                    // Each click stores a new CommentDialog on the activity, replacing any earlier
                    // one, and its callback is then given the same media id used for loading.
                    animeDetailsActivity.commentDialog = new CommentDialog();
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Because the dialog is not cancelable, back presses and outside touches leave
                    // it open; the close button wired below dismisses it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                    // copyFrom lays the window's current attributes over the new params before
                    // width, height and gravity are set, so those three settings take effect.
                    attributes.copyFrom(dialog.getWindow().getAttributes());
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM;
                    RecyclerView rv_comments = dialog.findViewById(R.id.rv_comments);
                    rv_comments.setHasFixedSize(true);
                    rv_comments.setNestedScrollingEnabled(false);
                    rv_comments.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, RecyclerView.VERTICAL, false));
                    rv_comments.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(animeDetailsActivity, 0)));
                    animeDetailsActivity.commentDialog.callback = new CommentLoginCallback(animeDetailsActivity, movie_id);
                    TextView comment_total = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                    // parseInt throws NumberFormatException unless the media id is a decimal
                    // integer. The observer is tied to the activity's lifecycle and removed when
                    // the dialog is dismissed.
                    animeDetailsActivity.commentsViewModel.loadComments(Integer.parseInt(movie_id));
                    // The observer is given the dialog's list, empty-state layout, count label,
                    // add button, message field and the media id, and it is registered on the
                    // activity's lifecycle.
                    CommentsListObserver commentsObserver = new CommentsListObserver(animeDetailsActivity, rv_comments, no_comment_found, comment_total, add_comment_btn, comment_message, movie_id);
                    animeDetailsActivity.commentsViewModel.commentsLiveData.observe(animeDetailsActivity, commentsObserver);
                    dialog.setOnDismissListener(d -> animeDetailsActivity.commentsViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // Dismissing through bt_close also fires the dismiss listener set above, which
                    // removes the comments observer.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDismissListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    // The snackbar's own text is empty; its layout is made transparent and
                    // unpadded, so the login view added at index 0 supplies the whole look.
                    Snackbar snackBar = Snackbar.make(animeDetailsActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View root = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snack_Layout = (Snackbar.SnackbarLayout) snackBar.getView();
                    snack_Layout.setBackgroundColor(0);
                    snack_Layout.setPadding(0, 0, 0, 0);
                    root.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(1, animeDetailsActivity, snackBar));
                    snack_Layout.addView(root, 0);
                    snackBar.show();
                }
                break;
            case 1:
                MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder) obj;
                // getClass() throws NullPointerException here if target is null, before any intent
                // is built.
                holder.getClass();
                Media media = (Media) parcelable;
                // Type strings are matched exactly: "serie" and "anime" pick their own screens,
                // and any other value, including an unknown one, opens the movie screen; a null
                // type throws NullPointerException.
                if (media.getType().equals("serie")) {
                    Intent i_movie = new Intent(holder.outer.context, SerieDetailsActivity.class);
                    // Every screen receives the media under the "movie" extra key, whatever its
                    // type.
                    i_movie.putExtra("movie", media);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the adapter's context
                    // even when that context is not an Activity.
                    i_movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.outer.context.startActivity(i_movie);
                } else if (media.getType().equals("anime")) {
                    Intent i_movie = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                    i_movie.putExtra("movie", media);
                    i_movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.outer.context.startActivity(i_movie);
                } else {
                    Intent i_movie = new Intent(holder.outer.context, MovieDetailsActivity.class);
                    i_movie.putExtra("movie", media);
                    i_movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.outer.context.startActivity(i_movie);
                }
                break;
            default:
                // Reads the fragment's static config; the value is unused.
                androidx.paging.PagedList.Config pagerConfig = HomeFragment2.defaults;
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                homeFragment2.getClass();
                // requireActivity throws IllegalStateException if the fragment is not attached at
                // click time.
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(
                        Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.delete_account, true), Color.TRANSPARENT);
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Unlike the comments dialog, this dialog wraps its content instead of filling the
                // screen.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // bt_getcode passes the auth info from extra and this dialog to
                // SubscriptionClickListener kind 1, while bt_close gets DialogDismissListener kind
                // 2.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SubscriptionClickListener(homeFragment2, (UserAuthInfo) parcelable, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
