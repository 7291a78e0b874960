package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import com.quavera.latinotv.ui.splash.SplashActivity;

import viewmodels.SplashViewModel;

/**
 * Merged lambda class (app code placed here by the shrinker; not part of the fragment library):
 * kind picks the body, owner is the captured object. Callers: SplashActivity.launchNextScreen (7).
 * <ul>
 *   <li>7: the splash hands over (owner: SplashActivity, run on its scheduler thread): the next
 *   screen is chosen from the preferences and the settings (SplashViewModel.nextScreen) and
 *   started on the main thread; the splash closes.</li>
 * </ul>
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                SplashActivity activity = (SplashActivity) owner;
                Class<? extends Activity> next =
                        SplashViewModel.nextScreen(activity.preferences, activity.appConfig.getSettings());
                activity.runOnUiThread(() -> {
                    activity.startActivity(new Intent(activity, next));
                    activity.finish();
                });
                return;
            default:
        }
    }
}
