/*
 * Click handler shared by two screens and selected by type. Type 0 treats the target as the home
 * fragment and opens an external link. Any other type treats the target as the password-reset
 * activity and submits its email form. The target is cast according to the type, so the
 * constructor arguments must match or the cast throws ClassCastException.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.login.PasswordForget;

import java.util.Objects;

import repository.LiveDataCallback;
import repository.ReviewRepository;

public final class LinkOrResetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public LinkOrResetClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) target;
                // An empty configured link falls back to the URL in the app's string resources;
                // otherwise the configured link is opened with ACTION_VIEW.
                if (fragment.featureFlags.getSettings().getLinkUrl().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.featureFlags.getSettings().getLinkUrl())));
                }
                break;
            default:
                PasswordForget activity = (PasswordForget) target;
                // The email is read before validation, and requireNonNull throws if the layout has
                // no EditText.
                String email = Objects.requireNonNull(activity.binding.emailLayout.getEditText()).getText().toString();

                // Old field and validator errors are cleared first so that validate() reports only
                // on the current input.
                activity.binding.emailLayout.setError(null);
                activity.validator.clear();

                if (activity.validator.validate()) {
                    // The keyboard is hidden only when some view holds focus, because its window
                    // token is needed for the call.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // A progress bar replaces the form while the request runs, and the observer
                    // attached below handles the result.
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.binding.formLayout.setVisibility(View.GONE);

                    ReviewRepository repo = activity.viewModel.repository;
                    // Each click gets a fresh LiveData fed by the request callback, so the
                    // observer bound to the activity below sees only this request's response.
                    MutableLiveData liveData = new MutableLiveData<>();
                    repo.requestInterface.sendPasswordEmail(email).enqueue(new LiveDataCallback(liveData));

                    liveData.observe(activity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(activity, 5));
                }
                break;
        }
    }
}
