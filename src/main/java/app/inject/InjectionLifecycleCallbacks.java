/*
 * Injects Dagger dependencies into fragments marked Injectable as they are created. It searches
 * for the nearest HasAndroidInjector, first up the parent fragment chain, then in the hosting
 * activity, then in its application. It passes the fragment to the injector it finds, or throws if
 * none is found.
 */
package app.inject;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import com.quavera.latinotv.di.Injectable;

import dagger.android.AndroidInjector;

import dagger.android.HasAndroidInjector;

import org.jetbrains.annotations.NotNull;

public final class InjectionLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {


    @Override
    public final void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, Bundle savedInstanceState) {

        // Fragments without the marker return at once, so they never take part in the injector
        // search and never cause its exception.
        if (!(fragment instanceof Injectable)) {
            return;
        }
        Preconditions.checkNotNull(fragment, "fragment");
        Fragment parentFragment = fragment;
        HasAndroidInjector hasAndroidInjectorFragment;
        // Walk up the parent fragments, then the activity and the application, to find an injector
        while(true) {
            // The walk starts at the parent, so the fragment is never used as its own injector
            // even if it implements HasAndroidInjector.
            parentFragment = parentFragment.getParentFragment();
            if (parentFragment == null) {
                Activity activity = fragment.getActivity();
                if (activity instanceof HasAndroidInjector) {
                    hasAndroidInjectorFragment = (HasAndroidInjector)activity;
                } else {
                    // With no injector in the parents, the activity or the application, creation
                    // fails with an IllegalArgumentException that names the fragment class.
                    if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
                    }

                    hasAndroidInjectorFragment = (HasAndroidInjector)activity.getApplication();
                }
                break;
            }

            if (parentFragment instanceof HasAndroidInjector) {
                hasAndroidInjectorFragment = (HasAndroidInjector)parentFragment;
                break;
            }
        }

        // Level 3 is Log.DEBUG, so the class-name lookup and message string are only built when
        // debug logging is enabled for this tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            String fragmentName = fragment.getClass().getCanonicalName();
            Log.d("dagger.android.support", "An injector for " + fragmentName + " was found in " + hasAndroidInjectorFragment.getClass().getCanonicalName());
        }

        final AndroidInjector<Object> androidInjector = hasAndroidInjectorFragment.androidInjector();
        // A null injector fails here with the provider's class in the message, before inject is
        // attempted.
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjectorFragment.getClass());

        androidInjector.inject(fragment);
    }
}
