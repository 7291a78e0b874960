package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * Merged click listener: kind picks the body, target and extra are the captured objects.
 * <ul>
 *   <li>3: "go pro" of the movie unlock dialog (MovieDetailsActivity.showSubscribeDialog); target
 *   is the MovieDetailsActivity, extra the dialog. Opens the settings screen, where plans are
 *   bought, and dismisses the dialog.</li>
 * </ul>
 */
public final class StreamingActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StreamingActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
