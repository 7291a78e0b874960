package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * The "go pro" button of the series screen's unlock dialog (SubscriptionClickListener): kind 0
 * opens the settings screen, where the subscription plans are, and closes the dialog.
 */
public final class FacebookAdsManager implements View.OnClickListener {
    public final int kind;
    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public FacebookAdsManager(int kind, SerieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
