/*
 * Shows the post-registration screen using the same setup as sign-up: injection, data-bound
 * layout, window and screen settings, background, and the auth logo from the app settings. The
 * continue button gets a ui.auth FragmentClickListener. Action-bar items are handled in
 * onOptionsItemSelected.
 */
package com.quavera.latinotv.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import settings.AppSettings;

import ui.auth.FragmentClickListener;

import bindings.RegistrationSucessBinding;

import com.bumptech.glide.Glide;
import com.quavera.latinotv.R;

import imagecache.CacheStrategies;

import imagetransition.ImageTransitions;

import app.support.AndroidInjectionHelper;

import app.payment2.ViewUtils;

public class RegistrationSucess extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public AppSettings apiService;
    public RegistrationSucessBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before apiService is read by the Glide call at the end of onCreate.
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = (RegistrationSucessBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        ViewUtils.setupWindow(this, true, DEFAULT_INT);
        ViewUtils.applyScreenSettings(this);
        //loadbackground
        ViewUtils.loadBackground(this, binding.backgroundView);
        binding.continueButton.setOnClickListener(new FragmentClickListener(this,  0));
        //load image
        Glide.with(getApplicationContext()).asBitmap().load(apiService.getSettings().getAuthImage()).fitCenter().diskCacheStrategy(CacheStrategies.DEFAULT).transition(ImageTransitions.defaultTransition()).skipMemoryCache(true).into(binding.logoImage);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else {
            // Any item other than home shows its title in a short toast.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches return the base class's result rather than true, so this method does not
        // itself report the item as consumed.
        return super.onOptionsItemSelected(item);
    }
}
