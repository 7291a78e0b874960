/*
 * Responds to the three items of an episode row's popup menu by building a dialog pinned to the
 * bottom at full size: a quick play sheet, a report form, or a comment list. Every dependency
 * comes from the view holder's owning EpisodeAdapter, which supplies the context, the view model
 * with its DAO and API service, the settings provider and the token source. Each dialog hands its
 * buttons to separate listener classes that receive this same holder and episode. Those classes,
 * not this one, carry out playback, download, reporting and commenting.
 */
package animedetails;


import android.graphics.Color;
import animedetails.EpisodeAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import app.viewmodel.sources.AnimeActions;
import com.quavera.latinotv.util.Dialogs;
import comments.CommentDialog;
import clicks.CloseDialogListener;
import app.settings.listeners.DismissDialogClickListener;
import app.ads2.DialogCloseListener;
import episodes.Episode;
import app.payment2.ImageRequestBuilder;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handles the popup menu of an episode row: quick play dialog, report dialog and comments dialog.
 */
public final class AnimeMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Row whose owner adapter provides every shared dependency used below.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * Position of the episode in the list, passed on to the play and download listeners.
     */
    public final int index;

    public AnimeMenuItemClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    /**
     * Picks a branch by menu item id. An id that matches none of the three opens nothing but still
     * returns true, so the menu treats the click as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Episode episode = this.episode;
        EpisodeAdapter it2 = holder.owner;
        int i = this.index;
        if (it.getItemId() == R.id.play_menu) {
            final Dialog dialog = new Dialog(it2.context);
            WindowManager.LayoutParams loParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            // The params start from the window's current attributes and are then given bottom
            // gravity and match-parent size; they take effect only once applied after show()
            // below.
            loParams.copyFrom(dialog.getWindow().getAttributes());
            loParams.gravity = Gravity.BOTTOM;
            loParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            loParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView textViewReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBarAdapter = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textViewRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView imageViewMovieCover = dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView textTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumeProgressLinear = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
            Button playbutton = dialog.findViewById(R.id.PlayButtonIcon);
            // Download and play receive the same holder, episode and index, so both act on this
            // row's episode.
            dialog.findViewById(R.id.episodeDownload).setOnClickListener(new DownloadClickListener(holder, episode, i));
            playbutton.setOnClickListener(new StreamClickListener2(i, dialog, holder, episode));
            int episodeId = episode.getId();
            // The saved resume entry is looked up by episode id and observed while the dialog is
            // open.
            LiveData<Resume> resumeLiveData = it2.viewModel.resumeDao.getResumeById(episodeId);
            Context context = it2.context;
            Context context2 = context;
            ResumeProgressObserver3 resumeObserver = new ResumeProgressObserver3(holder, episode, progressBar, resumeProgressLinear, timeRemaning, resumeLinear);
            // The cast requires the adapter's context to be AnimeDetailsActivity; any other
            // context throws ClassCastException here. Tying the observer to the activity's
            // lifecycle also ends updates when the activity is destroyed.
            resumeLiveData.observe((AnimeDetailsActivity) context, resumeObserver);
            // Removing the observer on dismiss stops each opening of the dialog from leaving
            // another observer attached to the same LiveData for the rest of the activity's life.
            dialog.setOnDismissListener(d -> resumeLiveData.removeObserver(resumeObserver));
            textViewReleaseDate.setText(episode.getName());
            // The vote average string is halved for the star bar; for example "8.4" gives 4.2. A
            // non-numeric string throws NumberFormatException, and the dialog is never shown.
            float f = Float.parseFloat(episode.getVoteAverage()) / 2;
            ratingBarAdapter.setRating(f);
            textViewRating.setText(String.valueOf(episode.getVoteAverage()));
            textTitle.setText(episode.getName());
            textViewReleaseDate.setText(episode.getName());
            textView.setText(episode.getOverview());
            String str = episode.getStillPath();
            ((ImageRequestBuilder) com.bumptech.glide.Glide.with(context2)).load(str).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(imageViewMovieCover);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 3));
            dialog.show();
            // The prepared params are applied only after show(), and only then does the dialog
            // appear at the bottom filling the screen.
            dialog.getWindow().setAttributes(loParams);
        } else if (it.getItemId() == R.id.report_menu) {
            final Dialog mClues = new Dialog(it2.context);
            WindowManager.LayoutParams loLayoutParams = Dialogs.newLayoutParams(Dialogs.setUp(mClues, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), Color.TRANSPARENT);
            loLayoutParams.copyFrom(mClues.getWindow().getAttributes());
            loLayoutParams.gravity = Gravity.BOTTOM;
            loLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            loLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText post = mClues.findViewById(R.id.et_post);
            TextView movietitle2 = mClues.findViewById(R.id.movietitle);
            ImageView image_movie_poster = mClues.findViewById(R.id.image_movie_poster);
            // Report title built from show, season and episode. For example, show "X", season 2
            // and episode 5 named "Pilot" give "X : S02E5 : Pilot". The "S0" prefix is fixed, so
            // season 12 yields "S012".
            String str2 = it2.showName + " : S0" + it2.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            movietitle2.setText(str2);
            String s = episode.getStillPath();
            ViewUtils.loadImage(it2.context, s, image_movie_poster);
            mClues.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(mClues, 1));
            // The formatted title, not a numeric id, is what ReportSubmitListener sends along with
            // the typed text.
            mClues.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(holder, post, str2, mClues));
            mClues.show();
            mClues.getWindow().setAttributes(loLayoutParams);

            // This replaces the DialogCloseListener set above, because a view holds only one click
            // listener; closing now goes through DialogDismissListener.
            mClues.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mClues, 0));
            mClues.show();
            mClues.getWindow().setAttributes(loLayoutParams);
        } else if (it.getItemId() == R.id.episode_comments) {
            // Login check: the comments dialog opens only when the adapter's token source has a
            // non-null access token. Otherwise a toast asks the user to log in.
            String bearerToken = it2.adManager.getToken().getAccessToken();

            Context context = it2.context;
            if (bearerToken != null) {

                final Integer episodeId = episode.getId();
                // A fresh CommentDialog replaces any previous one on the adapter. Its listener is
                // bound to this row and this episode id, so actions inside the list target this
                // episode.
                it2.commentAdapter = new CommentDialog();
                Dialog lDialogSort = Dialogs.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                WindowManager.LayoutParams layoutParams1 = Dialogs.newLayoutParams(lDialogSort.getWindow(), Color.TRANSPARENT);
                layoutParams1.copyFrom(lDialogSort.getWindow().getAttributes());

                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.gravity = Gravity.BOTTOM;
                it2.commentAdapter.commentListener = new AnimeActions(holder, episodeId);
                RecyclerView rvComments = lDialogSort.findViewById(R.id.rv_comments);
                rvComments.setHasFixedSize(true);
                rvComments.setNestedScrollingEnabled(false);
                // Orientation 1 is vertical, and the layout is not reversed.
                rvComments.setLayoutManager(new LinearLayoutManager(context, 1, false));
                rvComments.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(context, 0)));
                TextView commentTotal = lDialogSort.findViewById(R.id.comment_total);
                FloatingActionButton addCommentBtn = lDialogSort.findViewById(R.id.add_comment_btn);
                EditText commentMessage = lDialogSort.findViewById(R.id.comment_message);
                LinearLayout emptyCommentView = lDialogSort.findViewById(R.id.no_comment_found);
                int id = episodeId;
                // The request authenticates with the settings' apiToken, while the check above
                // used the user's access token.
                String bearerToken2 = it2.configProvider.getSettings().apiToken;

                // Comments are fetched on the I/O scheduler and delivered on the main thread to
                // CommentsBinder, which gets the list, empty-state, counter and input views to
                // fill. The dialog is shown right away and fills in when the response arrives.
                it2.viewModel.apiService.getAnimeEpisodeComments(id, bearerToken2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsBinder(holder, rvComments, emptyCommentView, commentTotal, addCommentBtn, commentMessage, episodeId));


                lDialogSort.show();
                lDialogSort.getWindow().setAttributes(layoutParams1);

                lDialogSort.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(lDialogSort, 3));
                lDialogSort.show();
                lDialogSort.getWindow().setAttributes(layoutParams1);
            } else {
                Toast.makeText(context, context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
