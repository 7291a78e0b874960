package com.quavera.latinotv.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.ActivityFirstlaunchBinding;

import app.support.AndroidInjectionHelper;

import com.quavera.latinotv.R;
import com.quavera.latinotv.di.Injectable;

import firstlaunch.LanguageAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import settings.AppSettings;

/**
 * First-launch screen that lists the entries of languages_array. The adapter gets this activity
 * and the editor, so rows can act on the choice.
 */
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

        binding = (ActivityFirstlaunchBinding) androidx.databinding.g_2.c(R.layout.activity_firstlaunch, this);
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // The list's size does not depend on its contents, so item changes need not re-measure it.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);

        // Data, host activity and editor are all assigned before the refresh, so every row bound
        // afterwards sees all three.
        adapter.languages = languages;
        adapter.activity = this;
        adapter.editor = editor;
        adapter.notifyDataSetChanged();

        // Right-to-left layout: center the button horizontally and use RTL text direction
        if (1 == getResources().getConfiguration().getLayoutDirection()) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.e(binding.rootLayout);
            int buttonId = binding.nextButton.getId();
            HashMap<Integer, ConstraintSet.Constraint> constraints = constraintSet.f;
            // An entry is created when the button has none, so the edits below always have a
            // constraint to change.
            if (!constraints.containsKey(buttonId)) {
                constraints.put(buttonId, new ConstraintSet.Constraint());
            }
            ConstraintSet.Constraint constraint = constraints.get(buttonId);
            if (constraint != null) {
                ConstraintSet.Layout layout = constraint.e;
                layout.w = 0;
                layout.v = -1;
                layout.K = 0;
            }
            constraintSet.h(binding.nextButton.getId()).e.x = 0.5f;
            constraintSet.b(binding.rootLayout);
            binding.nextButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.nextButton.setOnClickListener(new com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 1));

    }

    public static final int DEFAULT = 0;
}
