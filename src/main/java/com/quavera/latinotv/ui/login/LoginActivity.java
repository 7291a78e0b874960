package com.quavera.latinotv.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.ActivityLoginBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.register.RegisterActivity;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;

import app.payment2.ViewUtils;
import app.player.ui.ActionClickListener;
import app.player.ui.ClickHandler;
import app.player.ui.PlayerClickListener;
import app.support.AndroidInjectionHelper;
import mainthread.MainScheduler;
import repository.ReviewRepository;
import schedulers.IoScheduler;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * Sign-in screen. The sign-in button (ClickHandler, type 2) validates the email and password
 * fields and sends them to the login route; xf.LoginObserver keeps the token and opens the next
 * screen. The Google button starts the sign-in client's intent with request code
 * {@link #GOOGLE_SIGN_IN}, whose account signs in through the Google login route; skip goes on to the main screen as a guest; the links open sign-up and
 * the password reset.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    /** Request code of the Google sign-in (PlayerClickListener and ProfileClickListener use it). */
    public static final int GOOGLE_SIGN_IN = 9002;

    // Set by LoginMembersInjector.
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public AdConfig2 configStore;
    public ApiConfig apiConfig;
    public AppSettings appSettings;
    public ReviewRepository dataValidation;
    public ViewModelProvider.Factory viewModelFactory;

    public ActivityLoginBinding binding;
    public AwesomeValidation validation;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient signInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityLoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
        ViewUtils.setupWindow(this, true, 0);
        ViewUtils.applyScreenSettings(this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // Errors show on the TextInputLayouts. The password must not be empty.
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validation.addValidation(this, R.id.password_layout, "(?s).+", R.string.err_password);

        signInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        binding.loginButton.setOnClickListener(new ClickHandler(this, 2));
        binding.googleButton.setOnClickListener(new PlayerClickListener(this, 2));
        binding.skipButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.registerLink.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
    }

    /** Hides the soft keyboard of the focused view, if any view has focus. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN && resultCode == RESULT_OK) {
            // The account's token signs in at the content server, as the e-mail sign-in does
            // (the form gives way to the loader; xf.LoginObserver keeps the session).
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
            binding.formLayout.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            loginViewModel.authRepository.api.loginGoogle(account.getIdToken()).subscribeOn(IoScheduler.io)
                    .observeOn(MainScheduler.mainThread()).subscribe(new xf.LoginObserver(this));
        } else if (requestCode == GOOGLE_SIGN_IN) {
            // A cancelled sign-in (the build's sign-in client can only cancel): the user stays on
            // this screen and can sign in with email and password.
            Toast.makeText(this, R.string.login_google_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
