package app.settings.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import java.io.IOException;

import app.payment2.ViewUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Handles the result (or error) of a request started from the settings screen.
 *
 * <p>On a successful response the dialog is cancelled, the returned message is shown and
 * the app is restarted from the splash screen. On an HTTP failure, a toast with the
 * server-provided message is shown.</p>
 *
 * <p>This class implements {@link ResultObserver} to handle the result of an API
 * call and update the UI accordingly.</p>
 */
public final class LoginSubscriber implements ResultObserver {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public LoginSubscriber(SettingsActivity activity, Dialog dialog) {this.activity = activity; this.dialog = dialog;}

    /** {@inheritDoc} */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        // onNext assumes the result is a UserAuthInfo. Any other type fails with
        // ClassCastException.
        UserAuthInfo body = (UserAuthInfo) result;
        // The dialog is cancelled before the activity finishes so its window is not left attached
        // to a destroyed activity.
        dialog.cancel();
        String success = body.getMessage();
        ViewUtils.showMessage(this.activity, success);
        // Restarting from the splash screen and finishing this one keeps the settings screen off
        // the back stack.
        this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        this.activity.finish();
    }

    /** {@inheritDoc} */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    /** {@inheritDoc} */
    @Override
    public final void onComplete() {}

    /** {@inheritDoc} */
    @Override
    public final void onError(@NotNull Throwable e) {
        // Only HTTP errors carry a server body with a "message" field. Other failures are
        // logged and their own message is shown in a toast.
        if (e instanceof HttpException) {
            try {
                // Error body of the HTTP response
                String strResponse = ((HttpException)e).response().errorBody().string();
                // A body that is not JSON or has no "message" throws JSONException. It is caught
                // below, so no toast appears.
                JSONObject jObjError = new JSONObject(strResponse);
                Toast.makeText(this.activity, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            e.printStackTrace();
            String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
