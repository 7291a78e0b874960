/*
 * A click handler for four actions, selected by the action code, with target and data cast to suit
 * each one. Action 0 builds and shows a report dialog for a media on the streaming details screen.
 * Action 2 starts a search on HomeFragment2. Action 1 and the default open SettingsActivity, from
 * the player or from the movie details screen, and then dismiss the Dialog held in data.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import com.quavera.latinotv.util.Dialogs;
import home.SearchResultsMapper;
import app.payment2.ViewUtils;

public final class StreamingReportClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Holds the Media for action 0, a Dialog for action 1 and the default, and the query String
     * for action 2.
     */
    public final Object data;

    public StreamingReportClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = (Media) data;
                String name = media.getName();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // setCancelable(false) stops the back key from cancelling the report dialog.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                // copyFrom fills params from the window's current attributes first, so the gravity
                // and size set on the next lines override the copied values.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                // With MATCH_PARENT for both sizes and gravity set to BOTTOM, the dialog window
                // fills the screen.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(name);
                ViewUtils.loadImage(activity, posterPath, posterView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ReportCloseClickListener(dialog, 0));
                // The EditText, the media name and the dialog go to ReportSubmitClickListener,
                // which handles the view_report click.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(activity, reportText, name, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // SettingsActivity is started from the player before the dialog passed in data is
                // dismissed.
                player.startActivity(new Intent(player, SettingsActivity.class));
                ((Dialog) data).dismiss();
                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // switchMap passes each searchQuery value through SearchResultsMapper to get a new
                // LiveData, so results always follow the latest query.
                LiveData results = Transformations.switchMap(fragment.searchQuery, new SearchResultsMapper(fragment));
                // data is the query text, passed to observeSearch along with the mapped results.
                fragment.observeSearch((String) data, results);
                return;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Same steps as action 1, but SettingsActivity is started from the movie details
                // screen.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) data).dismiss();
                return;
            }
        }
    }
}
