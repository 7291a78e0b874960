/*
 * First-launch screen that lists the languages from the languages_array resource in a vertical
 * RecyclerView through LanguageAdapter. onCreate calls AndroidInjectionHelper.inject before
 * super.onCreate and before it first reads the adapter and editor fields. It then hands the
 * adapter the language list, this activity and the preferences editor, and refreshes it. Under a
 * right-to-left layout the next button is re-constrained and given RTL text. Its click goes to a
 * listener built from this activity.
 */
package com.quavera.latinotv.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.databinding.ActivityFirstlaunchBinding;

import app.support.AndroidInjectionHelper;

import com.quavera.latinotv.R;
import com.quavera.latinotv.di.Injectable;

import firstlaunch.LanguageAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import settings.AppSettings;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public LanguageAdapter adapter;

    public ActivityFirstlaunchBinding binding;
    public SharedPreferences.Editor editor;
    public List<String> languages;
    public AppSettings settings;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);

        binding = (ActivityFirstlaunchBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList returns a fixed-size list backed by the resource array, so the adapter can
        // read and replace entries but not add or remove languages.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // Tells RecyclerView that adapter changes never change the list view's own size, so it can
        // skip re-measuring itself on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);

        // The adapter's fields are filled after setAdapter, so the notifyDataSetChanged call below
        // is what makes it draw the languages.
        adapter.languages = languages;
        adapter.activity = this;
        adapter.editor = editor;
        adapter.notifyDataSetChanged();

        // Right-to-left layout: center the button horizontally and use RTL text direction
        if (1 == getResources().getConfiguration().getLayoutDirection()) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            int buttonId = binding.nextButton.getId();
            // The button's end is tied to the parent's end with no margin, so between that and its
            // start the bias below puts it in the middle.
            constraintSet.connect(buttonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.setHorizontalBias(binding.nextButton.getId(), 0.5f);
            // applyTo writes the edited constraints back to rootLayout; the cloned set changes
            // nothing on screen until this call.
            constraintSet.applyTo(binding.rootLayout);
            binding.nextButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.nextButton.setOnClickListener(new com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 1));

    }

    public static final int DEFAULT = 0;
}
