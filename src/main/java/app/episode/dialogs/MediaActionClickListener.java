/*
 * Has two behaviours, selected by kind. Kind 0 fetches media details for a LatestEpisodes by id
 * through the episode adapter's repository, and hands the result to a SettingsSaveObserver. Any
 * other kind builds a report dialog at the bottom of a MovieDetailsActivity for a Media. It fills
 * in the title and poster, then wires the close and report buttons; the report listener gets the
 * text field, the title and the dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcelable;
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
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.handlers2.DialogDismissListener;
import app.settings.listeners.PhoneAuthClickListener;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MediaActionClickListener implements View.OnClickListener {
    /**
     * 0 fetches episode details; any other value opens the report dialog. target and data must
     * match that branch's casts or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Parcelable data;


    public MediaActionClickListener(Object target, Parcelable data, int kind) {
        this.kind = kind;

        this.target = target;
        this.data = data;
    }



    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                final EpisodeAdapter.EpisodeViewHolder targetHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                LatestEpisodes item = (LatestEpisodes) data;
                // subscribeOn(io) runs the request off the UI thread, and observeOn(mainThread)
                // lets the observer touch views. The numeric id is sent as a string.
                targetHolder.outer.repository.getMediaDetails(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsSaveObserver(targetHolder));
                return;
            default:
                int i = MovieDetailsActivity.DEFAULT_FLAG;
                final MovieDetailsActivity targetActivity = (MovieDetailsActivity) target;
                Media news = (Media) data;
                String s = news.getTitle();
                String poster = news.getPosterPath();
                // setCancelable(false) means back presses and outside taps do not close the
                // dialog; its buttons must do it.
                Dialog dialog = new Dialog(targetActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                // The params are copied from the window's current attributes, then set to full
                // width and height anchored at the bottom. They are applied after show().
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final EditText et_post = (EditText)dialog.findViewById(R.id.et_post);
                TextView movietitle = (TextView)dialog.findViewById(R.id.movietitle);
                ImageView image_movie_poster = (ImageView)dialog.findViewById(R.id.image_movie_poster);
                // The same title shown here is also passed to the report listener.
                movietitle.setText(s);
                ViewUtils.load(targetActivity,poster,image_movie_poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new PhoneAuthClickListener(dialog, 4));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(targetActivity, et_post, s ,dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // A view keeps a single click listener, so this DialogDismissListener replaces the
                // PhoneAuthClickListener set on bt_close above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
