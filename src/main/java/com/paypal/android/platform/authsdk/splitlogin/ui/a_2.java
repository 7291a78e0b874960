package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch;

import java.util.Locale;

import viewmodels.SplashViewModel;

/**
 * Merged click-listener class (app code placed here by the shrinker): kind picks the body, owner
 * is the captured object. Callers: ConfiigurationFirstLaunch (1), app.observers.DetailsObserver
 * (2); only 1 is written here.
 * <ul>
 *   <li>1: Next on the first-launch language list (owner: ConfiigurationFirstLaunch). Without a
 *   pick the language on screen is kept and saved, so the list is not offered again; then the
 *   screen after the language (SplashViewModel.screenAfterLanguage) opens and this one
 *   closes.</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ConfiigurationFirstLaunch launch = (ConfiigurationFirstLaunch) owner;
                SharedPreferences preferences = launch.settings.preferences;
                if (!preferences.contains(SplashViewModel.SELECTED_LANGUAGE)) {
                    launch.editor.putString(SplashViewModel.SELECTED_LANGUAGE, Locale.getDefault().getLanguage()).apply();
                }
                launch.startActivity(new Intent(launch,
                        SplashViewModel.screenAfterLanguage(preferences, launch.settings.getSettings())));
                launch.finish();
                return;
            default:
        }
    }
}
