/*
 * Performs one of two click actions chosen by type, casting owner and argument to the types that
 * branch needs. Type 0 expects a SerieDetailsActivity owner and a Media argument. Without a
 * signed-in user it shows a login toast; otherwise it builds a bottom review dialog with four
 * rating seek bars and a submit button. Any other type expects a MoviesAdapter.MovieViewHolder
 * owner and a Dialog argument, opens SettingsActivity and dismisses that dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.streaming.DialogCancelListener;
import com.quavera.latinotv.ui.streaming.DialogCloseListener;
import com.quavera.latinotv.util.Dialogs;
import com.xw.repo.BubbleSeekBar;
import app.ads.MoviesAdapter;

public final class ReviewDialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The field is untyped, and onClick casts it according to type. A mismatched type and object
     * pair throws ClassCastException on the first click.
     */
    public final Object owner;
    public final Object argument;

    public ReviewDialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                // The login check runs before any dialog is built, so a signed-out tap produces
                // only a toast.
                if (serieDetailsActivity.userSession.getSession().getUser() == null) {
                    Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(serieDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                // The params begin from the window's attributes and are then forced to full width
                // and height, anchored at the bottom.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                Media media = (Media) this.argument;
                // The media argument supplies the title shown at the top of the review dialog.
                textView.setText(media.getName());
                // Each bar's listener gets the rating text view and all four bars, so whichever
                // bar moves, the listener has every bar and the label at hand.
                bubbleSeekBar.setOnProgressChangedListener(new SeekBarProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarTextUpdater(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SliderTextListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new ProgressTextListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button = (Button) dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                // The submit button's listener receives the activity, the media, the four bars and
                // the dialog.
                button.setOnClickListener(new RatingClickListener(serieDetailsActivity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                // In this branch the owner must be a movie view holder. Its adapter supplies the
                // context used to start SettingsActivity.
                MoviesAdapter moviesAdapter = ((MoviesAdapter.MovieViewHolder) this.owner).adapter;
                moviesAdapter.context.startActivity(new Intent(moviesAdapter.context, SettingsActivity.class));
                ((Dialog) this.argument).dismiss();
                return;
        }
    }
}
