package com.quavera.latinotv.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.EasyPlexApp;

import app.inject.InjectionLifecycleCallbacks;
import app.injection.AppComponent;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Starts dependency injection for the whole app. init builds the AppComponent, fills the
 * application's injected fields, and from then on injects every activity that hosts an injector
 * (HasAndroidInjector) or is Injectable, and every Injectable fragment, as it is created. Screens
 * that inject themselves at the top of onCreate (before super.onCreate) are injected again here;
 * the second pass only sets the same fields anew before the screen reads them.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static void init(EasyPlexApp app) {
        AppComponent component = new AppComponent(app);
        component.inject(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        if (activity instanceof HasAndroidInjector || activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        if (activity instanceof FragmentActivity) {
            // Recursive, so fragments nested in other fragments are injected too.
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new InjectionLifecycleCallbacks(), true);
        }
    }
}
