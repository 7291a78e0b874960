/*
 * Builds the sign-up screen. Injection runs first so apiService is filled, then the layout is
 * bound and the window and screen settings are applied. Text-input validation rules are registered
 * for the name, email and password fields. The background and the auth logo named in the app
 * settings are loaded, and the sign-up and login buttons get their click listeners.
 */
package com.quavera.latinotv.ui.register;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import settings.AdConfig2;
import settings.AppSettings;

import ui.auth.MultiActionClickListener;
import ui.auth.NavigationClickListener;

import bindings.ActivitySignupBinding;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.quavera.latinotv.R;
import com.quavera.latinotv.di.Injectable;

import imagecache.CacheStrategies;

import imagetransition.ImageTransitions;

import app.support.AndroidInjectionHelper;

import repository.ReviewRepository;

import app.payment2.ViewUtils;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    /**
     * Passed as the third argument of ViewUtils.setupWindow in onCreate.
     */
    public static final int DEFAULT_INT = 0;
    public AppSettings apiService;
    public ActivitySignupBinding binding;
    public AdConfig2 repository;
    public AwesomeValidation validation;
    public ViewModelProvider.Factory viewModelFactory;
    public ReviewRepository viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection must come first because the Glide call further down reads apiService, which
        // would still be null otherwise.
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivitySignupBinding) DataBindingUtil.setContentView(this, R.layout.activity_signup);
        ViewUtils.setupWindow(this, true, DEFAULT_INT);
        ViewUtils.applyScreenSettings(this);
        // TEXT_INPUT_LAYOUT style reports each failed rule on the TextInputLayout whose id was
        // registered, using the given error string.
        this.validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

        //Adding validation to edittexts
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        // The email field is checked against the platform's Patterns.EMAIL_ADDRESS pattern.
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password must be one or more characters, all from the listed letters, digits,
        // punctuation and whitespace. "abc 123" passes, while an empty value or one holding a
        // character outside the class, such as "é", fails.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);
        ViewUtils.loadBackground(this, binding.backgroundView);
        //load image
        Glide.with(getApplicationContext()).asBitmap().load(apiService.getSettings().getAuthImage()).fitCenter().diskCacheStrategy(CacheStrategies.DEFAULT).transition(ImageTransitions.defaultTransition()).skipMemoryCache(true).into(binding.logoImage);

        binding.signupButton.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.loginButton.setOnClickListener(new NavigationClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory cache when the screen goes away; the logo itself was loaded
        // with skipMemoryCache(true), so it never entered that cache.
        Glide.get(this).clearMemory();
    }
}
