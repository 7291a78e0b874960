/*
 * Handles the popup menu for one episode row, turning each known item into a dialog for that
 * episode that sits at the bottom and fills the window. Play opens a mini player dialog with the
 * episode's details and resume progress. Report opens a report form titled with the series, season
 * and episode. Comments loads the episode's comments from the API when an access token exists. All
 * three take their context, settings, repository and auth state from the presenter reached through
 * the row holder, and every item id, matched or not, returns true.
 */
package app.handlers2;


import android.graphics.Color;
import app.handlers2.DismissClickListener;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.pu_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.details.CancelDialogListener;
import app.payment2.ImageRequestBuilder;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;
import databinding.ResumeBinding;
import comments.CommentDialog;
import episodes.Episode;
import forms.SubmitClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import mainthread.MainScheduler;
import androidx.appcompat.widget.PopupMenu;
import settings.AppSettings;
import schedulers.IoScheduler;
import ui.auth.MultiActionClickListener;

public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final DetailsPresenter2.DetailsViewHolder parentHolder;
    public final Episode episode;
    /**
     * Row position of this episode, handed on to the play button listener with the same holder and
     * episode.
     */
    public final int position;

    public EpisodeMenuItemListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i) {
        this.parentHolder = detailsViewHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.parentHolder;
        int itemId = menuItem.getItemId();
        Episode episode = this.episode;
        DetailsPresenter2 presenter = detailsViewHolder.presenter;
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(presenter.context);
            // The params come from the window that Dialogs.setUp prepared; copyFrom then loads the
            // window's current attributes, and gravity and size are set after the copy so the copy
            // does not overwrite them.
            WindowManager.LayoutParams attributes = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            attributes.copyFrom(dialog.getWindow().getAttributes());
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog.findViewById(R.id.mseason);
            TextView textView6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new com.paypal.android.platform.authsdk.splitlogin.ui.b_2(detailsViewHolder, 1));
            // The play button gets the holder, episode, position and this dialog, with code 0.
            EpisodeActionClickListener actionClickListener = new EpisodeActionClickListener(detailsViewHolder, episode, this.position, dialog, 0);
            button.setOnClickListener(actionClickListener);
            AppSettings appSettings = presenter.appSettings;
            // A resumeHidden value of 1 hides the resume and progress layouts in the row's binding
            // rather than the dialog's views, and no resume data is observed in that case.
            if (appSettings.getSettings().getResumeHidden() == 1) {
                ResumeBinding resumeBinding = detailsViewHolder.binding;
                resumeBinding.resumeLayout.setVisibility(View.GONE);
                resumeBinding.progressLayout.setVisibility(View.GONE);
            } else if (presenter.preferences.getBoolean("main_account", false)) {
                // The resume entry is observed while the dialog is open.
                androidx.lifecycle.LiveData resumeData = presenter.repository.resumeStore.getResume(episode.getId());
                ResumeProgressObserver resumeObserver = new ResumeProgressObserver(detailsViewHolder, episode, progressBar, linearLayout, textView6, linearLayout2);
                // The activity is the lifecycle owner, so the observer would otherwise live until
                // the activity is destroyed. Removing it on dismiss keeps repeated opens from
                // stacking observers that write into views of closed dialogs. The context must be
                // a SerieDetailsActivity for this cast.
                resumeData.observe((SerieDetailsActivity) presenter.context, resumeObserver);
                dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
            } else {
                // When profilesEnabled equals 1 the lookup is keyed by the current profile's id;
                // for any other value it uses the account user's id.
                androidx.lifecycle.LiveData resumeData = presenter.repository.resumeStore.getResumeForUser(episode.getId(), appSettings.getSettings().getProfilesEnabled() == 1 ? presenter.authManager.getProfile().getId() : presenter.authManager.getUser().getId());
                ResumeProgressObserver2 resumeObserver = new ResumeProgressObserver2(detailsViewHolder, episode, progressBar, linearLayout, textView6, linearLayout2);
                resumeData.observe((SerieDetailsActivity) presenter.context, resumeObserver);
                dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
            }
            textView.setText(episode.getName());
            // The vote average is a string, parsed and halved for the rating bar, so "8.4" becomes
            // 4.2 stars. A null string makes parseFloat throw NullPointerException, and
            // non-numeric text makes it throw NumberFormatException.
            ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(episode.getVoteAverage()));
            textView4.setText(episode.getName());
            textView5.setText("Seasons: " + presenter.seasonNumber);
            textView.setText(episode.getName());
            textView2.setText(episode.getOverview());
            ((ImageRequestBuilder) com.bumptech.glide.Glide.with(presenter.context)).load(episode.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            // The attributes are applied after show(), once the dialog's window is on screen, so
            // the bottom gravity and full size take effect.
            dialog.getWindow().setAttributes(attributes);
        } else if (menuItem.getItemId() == R.id.report_menu) {
            Dialog dialog2 = new Dialog(presenter.context);
            WindowManager.LayoutParams attributes2 = Dialogs.newLayoutParams(Dialogs.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), Color.TRANSPARENT);
            attributes2.copyFrom(dialog2.getWindow().getAttributes());
            attributes2.gravity = Gravity.BOTTOM;
            attributes2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
            TextView textView7 = (TextView) dialog2.findViewById(R.id.movietitle);
            ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
            // For series "Show", season 2, episode 5 named "Pilot", this builds "Show : S02E5 :
            // Pilot". The same string is shown as the title and passed to the submit listener.
            String str = presenter.serieName + " : S0" + presenter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            textView7.setText(str);
            String imageUrl = episode.getImageUrl();
            ViewUtils.loadImage(presenter.context, imageUrl, imageView2);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new pu_2(dialog2, 2));
            // The send button receives the typed text field, the composed title and the dialog, so
            // the report sent carries the same title line the user sees.
            dialog2.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener(detailsViewHolder, editText, str, dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(attributes2);
            // setOnClickListener replaces the close listener set earlier, so CancelDialogListener
            // is the one that runs on close.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(attributes2);
        } else if (menuItem.getItemId() == R.id.episode_comments) {
            // Comments open only when the stored token has an access token; otherwise a toast asks
            // the user to log in and no dialog is built.
            if (presenter.tokenManager.getToken().getAccessToken() != null) {
                Integer episodeId = episode.getId();
                // Each open stores a new CommentDialog on the presenter, replacing any earlier
                // one, and its listener is set before the comments request starts.
                presenter.commentDialog = new CommentDialog();
                Dialog dialog3 = Dialogs.create(presenter.context, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                WindowManager.LayoutParams attributes3 = Dialogs.newLayoutParams(dialog3.getWindow(), Color.TRANSPARENT);
                attributes3.copyFrom(dialog3.getWindow().getAttributes());
                attributes3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes3.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes3.gravity = Gravity.BOTTOM;
                TextView textView8 = (TextView) dialog3.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog3.findViewById(R.id.add_comment_btn);
                EditText editText2 = (EditText) dialog3.findViewById(R.id.comment_message);
                LinearLayout linearLayout3 = (LinearLayout) dialog3.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialog3.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                Context context = presenter.context;
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(context, 0)));
                presenter.commentDialog.listener = new com.google.android.exoplayer2.analytics.d_2(presenter, episodeId);
                // The request runs on the IO scheduler and the result is delivered on the main
                // thread to CommentsLoadObserver. That observer receives the list, the empty-state
                // layout, the count text, the add button, the message field and the episode id.
                // The access key comes from settings.
                presenter.repository.apiService.getEpisodeComments(episodeId.intValue(), presenter.appSettings.getSettings().accessKey).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new CommentsLoadObserver(presenter, recyclerView, linearLayout3, textView8, floatingActionButton, editText2, episodeId));
                // The dialog is shown at once and does not wait for the comments to arrive.
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes3);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(dialog3, 2));
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes3);
            } else {
                Toast.makeText(presenter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
