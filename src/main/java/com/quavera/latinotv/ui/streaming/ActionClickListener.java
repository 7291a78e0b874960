/*
 * Dispatches a click to one of three actions chosen by type, casting target and payload to
 * whatever that branch expects. Type 0 opens settings from the streaming details screen and
 * dismisses a dialog. Type 1 dismisses a snackbar, opens login and finishes the anime details
 * screen. Any other type requests media detail for a featured item and passes the result to a
 * MediaLoadObserver bound to the profile view holder.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.episode.dialogs.MediaLoadObserver;
import app.episode.dialogs.ProfileAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Target and payload are untyped, so a type that doesn't match them raises ClassCastException
     * only when the click happens.
     */
    public final int type; // 0=settings, 1=login, other=featured
    public final Object target;
    public final Object payload;
    
    public ActionClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                StreamingetailsActivity activity0 = (StreamingetailsActivity) target;
                activity0.startActivity(new Intent(activity0, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                break;
            case 1:
                AnimeDetailsActivity activity1 = (AnimeDetailsActivity) target;
                ((Snackbar) payload).dismiss();
                activity1.startActivity(new Intent(activity1, LoginActivity.class));
                // finish removes the details screen from the back stack, so going back from login
                // doesn't return to it.
                activity1.finish();
                break;
            default:
                ProfileAdapter.ProfileViewHolder holder2 = (ProfileAdapter.ProfileViewHolder) target;
                ProfileAdapter adapter = holder2.outer;
                String featuredId = String.valueOf(((Featured) payload).getFeaturedId());
                String key = adapter.settingsManager.getSettings().getApiKey();
                // The request runs on the IO scheduler, and the observer gets its result on the
                // main thread so it can update the holder's views.
                adapter.mediaRepository.api.getMediaDetail(featuredId, key).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MediaLoadObserver(holder2));
                break;
        }
    }
}
