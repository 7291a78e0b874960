package ui.auth.flow;

import android.content.Intent;
import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import com.quavera.latinotv.ui.splash.SplashActivity;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>3: the restart button of the email-verification notice restarts the app at the splash, which reads the account again (owner: HomeFragment2).</li>
 * </ul>
 */
public final class RestartClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public RestartClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
