// Stand-in for AppLovin MAX 11 (com.applovin.sdk.AppLovinSdk): one SDK object per process;
// start-up completes at once, with no network.
package com.applovin.sdk;

import android.content.Context;

/**
 * Calls the start-up listener synchronously on the caller's thread, whereas the AppLovin SDK calls
 * it back later, after network start-up.
 */
public final class AppLovinSdk {

    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        listener.onSdkInitialized(new AppLovinSdkConfiguration() {
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
