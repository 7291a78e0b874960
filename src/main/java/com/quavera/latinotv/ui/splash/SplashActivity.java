/*
 * Splash screen that checks connectivity, waits, then decides whether the app may go on. onCreate
 * binds the layout and publishes current network availability through networkState. It schedules a
 * task on the single-thread scheduler after delayMillis, wires the action button and starts a
 * remote-config fetch-and-activate. launchNextScreen, with network, loads the splash image
 * full-screen and then shows a dialog naming the app held in appInfo, closes the app under the VPN
 * rule, or schedules the next step after another delay. Without network it opens BaseActivity
 * straight away. onDestroy shuts the scheduler down, and the delayed path checks for that.
 */
package com.quavera.latinotv.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.latinotv.databinding.ActivitySplashBinding;

import app.support.AndroidInjectionHelper;

import com.applovin.impl.sdk.e0_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.t0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavera.latinotv.R;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.base.BaseActivity;

import com.quavera.latinotv.util.Dialogs;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.settings.listeners.SettingsClickListener;

import managers.AdsManager;
import settings.AppSettings;
import managers.TrackingHelper;
import repository.AdManager;

import ui.auth.flow.NavigationClickListener;
import presentation.NetworkState;

import app.payment2.AppConfig;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;
import app.payment2.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import viewmodels.SplashViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    public AppSettings appConfig;

    public ViewModelProvider.Factory viewModelFactory;

    public TrackingHelper trackingHelper;

    public ActivitySplashBinding binding;
    public SplashViewModel viewModel;
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    public long delayMillis;
    @Nullable
    public ApplicationInfo appInfo;
    public boolean vpnEnabled;
    public AdsManager adsManager;
    public NetworkState networkState;
    public FirebaseRemoteConfig remoteConfig;
    public AdManager repository;
    /**
     * Each activity instance owns this scheduler; its tasks run one at a time on a single
     * background thread, not the UI thread.
     */
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivitySplashBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_splash);

        String userId = AppConfig.uuid;

        // Three seconds, used for the first scheduled task here and again as the delay for the
        // follow-up step scheduled in launchNextScreen.
        delayMillis = 3000;
        // The binding receives networkState before its availability flag is set, so the data-bound
        // layout reflects the value written on the next line.
        binding.setNetworkState(networkState);
        networkState.networkAvailable.set(ViewUtils.hasNetwork(getApplicationContext()));
        scheduler.schedule(new e0_2(this, 3), delayMillis, TimeUnit.MILLISECONDS);

        binding.actionButton.setOnClickListener(
                new com.paypal.android.platform.authsdk.splitlogin.ui.b_2(this, 2));

        remoteConfig.fetchAndActivate().addOnCompleteListener(new t0_2(this, 1));
    }

    @Override
    protected void onDestroy() {
        // shutdownNow cancels pending delayed tasks and interrupts a running one, so none fires
        // against a destroyed activity.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    /**
     * The checks run in order: a non-null appInfo takes precedence over the VPN rule, and only
     * when neither applies is the next step scheduled. It touches views, so it has to run on the
     * main thread.
     */
    public static void launchNextScreen(SplashActivity activity) {
        if (ViewUtils.hasNetwork(activity.getApplicationContext())) {
            // Before the decision below, the screen is made full-screen and the splash image URL
            // from settings is loaded with Glide. Glide center-crops it, cross-fades it in and
            // caches both source and decoded data on disk (DiskCacheStrategy.ALL).
            ViewUtils.adjustStatusBar(activity.getApplicationContext(), activity.binding.rootLayout);
            ViewUtils.hideSystemBars(activity, true, 0);
            (((ImageRequestBuilder) Glide.with(activity.getApplicationContext()))
                    .asBitmap()
                    .load(activity.appConfig.getSettings().getSplashImage()))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    .dontTransform()
                    .into(activity.binding.splashImage);
            // In this branch nothing is scheduled, so the dialog halts the normal path until one
            // of its two buttons acts.
            if (activity.appInfo != null) {
                ApplicationInfo applicationInfo = activity.appInfo;
                String appLabel = applicationInfo.loadLabel(activity.getPackageManager()).toString();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sniffer);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(window, Color.TRANSPARENT);
                // The params copy the dialog window's current attributes and are then widened to
                // fill the screen. They take effect only through setAttributes, which is called
                // after show().
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.bt_close).
                        setOnClickListener(new NavigationClickListener(activity, 2));
                dialog.findViewById(R.id.bt_getcode).
                        setOnClickListener(new SettingsClickListener(activity, 2));
                TextView tvAppSniffer = dialog.findViewById(R.id.app_sniffer_name);
                // For an app whose label is "Foo", the text reads "Foo Detected !".
                tvAppSniffer.setText(appLabel + " Detected !");
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (activity.appConfig.getSettings().getVpn() == 1 && activity.vpnEnabled) {
                activity.finishAffinity();
                Toast.makeText(activity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            } else if (!activity.scheduler.isShutdown()) {
                activity.scheduler.schedule(new androidx.fragment.app.g_2(activity, 7),
                        activity.delayMillis, TimeUnit.MILLISECONDS);
            }
        } else {
            // With no network the image load and checks are skipped; finish removes the splash
            // from the back stack so Back does not return to it.
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        }
    }
}
