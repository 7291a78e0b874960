/*
 * Combines small array and bit helpers with Dagger injection for Android components.
 * injectActivity and injectService follow one path: check the argument, require the Application to
 * implement HasAndroidInjector, fetch its AndroidInjector and require it to be non-null, then
 * inject the component. inject simply forwards to injectActivity. The array helpers each build a
 * new array that is two longer, two shorter or one shorter than the input around a given index.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.net.Uri;

import collections.ArrayCopies;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import helpers.Helper;

import util.Checks;

public final class AndroidInjectionHelper implements Helper {

    public static final Object[] insertPair(Object[] arr,
                                            int num, Object key, Object value) {

        // For a length-4 array and num 2, the result has length 6 with key at 2 and value at 3.
        Object[] result = new Object[arr.length + 2];
        ArrayCopies.copyIntoDefault(arr, 0, result, num, 6);
        ArrayCopies.copyInto(arr, num + 2, result, num, arr.length);
        result[num] = key;
        result[num + 1] = value;
        return result;
    }

    public static final Object[] removePair(int idx, Object[] arr) {

        // Two slots shorter, so a length-6 array gives a length-4 result.
        Object[] result = new Object[arr.length - 2];
        ArrayCopies.copyIntoDefault(arr, 0, result, idx, 6);
        ArrayCopies.copyInto(arr, idx, result, idx + 2, arr.length);
        return result;
    }

    public static final Object[] removeOne(int idx, Object[] arr) {

        // One slot shorter than the input.
        Object[] result = new Object[arr.length - 1];
        ArrayCopies.copyIntoDefault(arr, 0, result, idx, 6);
        ArrayCopies.copyInto(arr, idx, result, idx + 1, arr.length);
        return result;
    }

    public static final int extractBits(int value, int i) {

        int i2 = value >> i;
        // Keeps five bits after the arithmetic shift, so the result is always 0 to 31; for value
        // 96 and i 5, 96 >> 5 is 3, and 3 & 31 is 3.
        return i2 & 31;
    }

    public static void injectActivity(Activity activity) {
        Checks.checkNotNullParam(activity, "activity");
        Application application = activity.getApplication();
        if(!(application instanceof HasAndroidInjector)) {
            // The RuntimeException names the Application class that lacks HasAndroidInjector.
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        } else {
            HasAndroidInjector ai = (HasAndroidInjector)application;
            AndroidInjector<Object> androidInjector = ai.androidInjector();
            // A null injector fails here with the Application class in the message, before inject
            // is reached.
            Checks.checkNotNull(androidInjector, "%s.androidInjector() returned null", ai.getClass());
            androidInjector.inject(activity);
        }
    }

    /**
     * Injects an activity from the Application's injector; the screens call this before
     * super.onCreate.
     */
    public static void inject(Activity activity) {
        injectActivity(activity);
    }

    public static void injectService(Service service) {
        Checks.checkNotNullParam(service, "service");
        Application application = service.getApplication();
        if(!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        } else {
            HasAndroidInjector ai = (HasAndroidInjector)application;
            AndroidInjector<Object> androidInjector = ai.androidInjector();
            Checks.checkNotNull(androidInjector, "%s.androidInjector() returned null", ai.getClass());
            androidInjector.inject(service);
        }
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
