package com.quavera.latinotv.ui.login;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.quavera.latinotv.R;
import com.quavera.latinotv.databinding.ActivityPasswordForgetBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;

import app.home.LinkOrResetClickListener;
import app.payment2.ViewUtils;
import app.support.AndroidInjectionHelper;
import ui.auth.NavigationClickListener;

/**
 * Password reset screen. The send button (LinkOrResetClickListener, type 1) validates the email
 * and asks the server to mail a reset link; the reply observer shows a confirmation dialog, or the
 * error dialog and the form again. The back link returns to the sign-in screen.
 */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_INT = 0;
    public static final int FORGET_FLAG = 0;

    // Set by the injector.
    public ViewModelProvider.Factory viewModelFactory;

    public ActivityPasswordForgetBinding binding;
    public AwesomeValidation validator;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityPasswordForgetBinding) DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        ViewUtils.setupWindow(this, true, DEFAULT_INT);
        ViewUtils.applyScreenSettings(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.email_layout, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.sendButton.setOnClickListener(new LinkOrResetClickListener(this, 1));
        // Any type past the ones it names sends NavigationClickListener back to sign-in.
        binding.backToLogin.setOnClickListener(new NavigationClickListener(this, 3));
    }
}
