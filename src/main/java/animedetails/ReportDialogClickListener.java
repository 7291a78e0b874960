/*
 * Opens the report form for the whole anime, filled with the media's name and poster. The dialog
 * is built directly here, is not cancelable, and is pinned to the bottom at full size. Submitting
 * goes through ActionClickListener with the typed text and the name, and closing goes through a
 * dismiss listener.
 */
package animedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import app.ads2.ActionClickListener;
import animedetails.DialogDismissListener;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ReportDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        final AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        String name = media.getName();
        String postUrl = media.getPosterPath();
        final Dialog dialog = new Dialog(animeDetailsActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // With cancel disabled, back presses and outside taps are ignored; the close button wired
        // below dismisses the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams loLayoutParams = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
        loLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        loLayoutParams.gravity = Gravity.BOTTOM;
        loLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        loLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        EditText post = dialog.findViewById(R.id.et_post);
        TextView movietitle2 = dialog.findViewById(R.id.movietitle);
        ImageView image_movie_poster = dialog.findViewById(R.id.image_movie_poster);
        movietitle2.setText(name);
        ViewUtils.loadImage(animeDetailsActivity, postUrl, image_movie_poster);
        // This listener is replaced further down, because a view keeps only its last click
        // listener; DialogDismissListener with action 1 is the one in effect.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener(animeDetailsActivity, post, name, dialog, 1));
        dialog.show();
        // Attributes are applied after show(), and only then does the bottom, match-parent layout
        // prepared above reach the visible window.
        dialog.getWindow().setAttributes(loLayoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(loLayoutParams);
    }
}
