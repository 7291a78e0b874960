/*
 * Sends a click to one of four actions, fixed when the listener is built. The actions are a rating
 * dialog for a media item, a cast member's Instagram page, the details screen that matches a
 * media's type, or a snackbar showing a certification's meaning. target and data are cast only on
 * click, so a wrong pairing fails then and not at construction. In the rating dialog, the four
 * seek bars share the rating text through their listeners. The submit button gives the bars, the
 * media and the dialog to RatingSubmitListener.
 */
package animedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.util.Dialogs;
import com.xw.repo.BubbleSeekBar;

import app.ads2.BookmarkDialogClickListener;
import credits.CreditsResponse;
import app.handlers2.AnimeSettingsDismissListener;
import app.episode.dialogs.NetworkGroupAdapter;

/**
 * actionType decides the types. 0 means target AnimeDetailsActivity with Media, 1
 * CastDetailsActivity with CreditsResponse, 2 NetworkGroupAdapter with Media, and anything else
 * MovieDetailsActivity with Certification. Any other pairing throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
        /**
         * Holds the receiver as an Object so that one class can serve every action; each case
         * casts it to the type it needs.
         */
        public final Object target;
        public final Object data;
        public final int actionType;

    /**
     * The argument order is actionType, then target, then data. Nothing is validated here.
     */
    public MultiActionClickListener(int a , Object target, Object data ) {
                this.actionType = a;
                this.target = target;
                this.data = data;
        }

        @Override
        public final void onClick(View v) {
                switch (actionType) {
                        case 0:
                                AnimeDetailsActivity AnimeDetailsActivity = (AnimeDetailsActivity) target;
                                // A null token on the current user stands for a user without a
                                // login. It shows a toast and no dialog is built.
                                if (AnimeDetailsActivity.authManager.getUser().getToken() == null) {
                                        Toast.makeText( AnimeDetailsActivity, AnimeDetailsActivity.getText(R.string.review_require_login) , Toast.LENGTH_SHORT).show();
                                } else {
                                        Media media = (Media) data;
                                        final Dialog dialog = new Dialog( AnimeDetailsActivity);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.dialog_review);
                                        dialog.setCancelable(true);
                                        // The params first copy the window's current attributes
                                        // and are then overridden, so the bottom gravity and full
                                        // width and height set below take effect.
                                        WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                                        params.copyFrom(dialog.getWindow().getAttributes());
                                        params.gravity = Gravity.BOTTOM;
                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                        TextView userRating = (TextView) dialog.findViewById(R.id.userRating);
                                        BubbleSeekBar storySeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                                        BubbleSeekBar caractersSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                                        BubbleSeekBar mottionsdesginSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                                        BubbleSeekBar musicSeekbar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                                        Button view_report = (Button) dialog.findViewById(R.id.view_report);
                                        TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                                        movietitle.setText(media.getName());
                                        // Each of the four listeners gets the same rating text
                                        // view and all four bars, not just its own bar.
                                        storySeekBar.setOnProgressChangedListener(new FirstSeekBarTextListener(userRating, storySeekBar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                                        caractersSeekbar.setOnProgressChangedListener(new SecondSeekBarTextListener(userRating, storySeekBar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                                        mottionsdesginSeekbar.setOnProgressChangedListener(new ThirdSeekBarTextListener(userRating, storySeekBar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                                        musicSeekbar.setOnProgressChangedListener(new ProgressTextListener(userRating, storySeekBar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                                        dialog.findViewById(R.id.bt_close).setOnClickListener(new BookmarkDialogClickListener(dialog, 2));
                                        // The submit listener gets the activity, the media, every
                                        // bar and the dialog, so it can read all four scores and
                                        // close the dialog.
                                        view_report.setOnClickListener(new RatingSubmitListener(AnimeDetailsActivity, media, storySeekBar,caractersSeekbar, mottionsdesginSeekbar,musicSeekbar,   dialog));
                                        dialog.show();
                                        // Attributes are set after show(), once the dialog's
                                        // window has its content.
                                        dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
                                        // A view keeps only one click listener, so this replaces
                                        // the close listener set above. The following show() and
                                        // setAttributes() reapply the same params.
                                        dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissListener(dialog, 3));
                                        dialog.show();
                                        dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
                                }
                                break;
                        case 1:
                                // The cast needs a CastDetailsActivity, but from here on it is
                                // used only as a Context.
                                Context context = (CastDetailsActivity) target;
                                CreditsResponse castMember = (CreditsResponse) data;
                                // Only getInstagram() is tested for null. The page address is
                                // built from getInstagramUsername() instead.
                                if (castMember.getInstagram() != null) {
                                        context.startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse("https://www.instagram.com/" + castMember.getInstagramUsername())));
                                } else {
                                        Toast.makeText(context, "No Instagram Found", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        case 2:
                                NetworkGroupAdapter adapter = (NetworkGroupAdapter) target;
                                // getClass() only makes a null adapter fail at this point.
                                adapter.getClass();
                                Media media_check = (Media) data;
                                // equals is called on the string constants, so a null type does
                                // not throw. A type that matches none of the three values starts
                                // nothing.
                                if ("anime".equals(media_check.getType())) {
                                        Intent showPage2 = new Intent(adapter.context, AnimeDetailsActivity.class);
                                        showPage2.putExtra("movie", media_check);
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the
                                        // adapter's context even when that context is not an
                                        // Activity. The serie and movie branches set it as well.
                                        showPage2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        adapter.context.startActivity(showPage2);
                                } else if ("serie".equals(media_check.getType())) {
                                        Intent showPage = new Intent(adapter.context, SerieDetailsActivity.class);
                                        showPage.putExtra("movie", media_check);
                                        showPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        adapter.context.startActivity(showPage);
                                } else if ("movie".equals(media_check.getType())) {
                                        Intent showPage3 = new Intent(adapter.context, MovieDetailsActivity.class);
                                        showPage3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        showPage3.putExtra("movie", media_check);
                                        adapter.context.startActivity(showPage3);
                                }
                                break;

                        default:

                                // In the default case, target must be a MovieDetailsActivity and
                                // data a Certification.
                                MovieDetailsActivity details = (MovieDetailsActivity) target;
                                details.getClass();
                                String mMeaning = ((Certification) data).getMeaning();
                                ConstraintLayout rootView = details.binding.constraintLayout;
                                // The snackbar's own text is empty because the inflated layout
                                // carries the meaning instead.
                                Snackbar snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
                                View inflate = details.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                                View view = snackbar.getView();
                                // A zero color and zero padding remove the snackbar's own
                                // background and margins, so the custom view fills it.
                                view.setBackgroundColor(0);
                                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view;
                                snackbarLayout.setPadding(0, 0, 0, 0);
                                ((TextView) inflate.findViewById(R.id.meaning)).setText(mMeaning);
                                // Index 0 puts the custom view ahead of the snackbar's built-in
                                // children.
                                snackbarLayout.addView(inflate, 0);
                                snackbar.show();
                                break;


                }
        }

}
