package app.payment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.ui.login.LoginActivity;

/**
 * Action of the "log in" snackbar: closes the snackbar, opens the login screen and closes the
 * screen it was shown on, so going back from login does not return there.
 */
public class SnackbarActionListener implements View.OnClickListener {

    private final Snackbar snackbar;
    private final Activity activity;

    public SnackbarActionListener(Snackbar snackbar, Activity activity) {
        this.snackbar = snackbar;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
