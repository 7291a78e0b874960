package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.payment2.ViewUtils;

/**
 * App lambda that the shrinker placed in this package: the "More" button of the series details
 * screen (kind 1) shares the series through the system share sheet.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public c_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity activity = (SerieDetailsActivity) owner;
        ViewUtils.shareMedia(activity, (Media) item, activity.settingsManager, "serie");
    }
}
