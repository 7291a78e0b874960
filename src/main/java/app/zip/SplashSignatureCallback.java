/*
 * Plays two roles depending on what target holds, and each role needs target to be the type it
 * casts to. As an observer of the settings check, it treats target as an UpdateCheckObserver: a
 * result launches the next screen from that observer's activity, and any error shows a
 * signature-mismatch toast there. As a Dagger injector, it treats target as an AppComponent,
 * initialises it and gives a BrowseFragment its view model.
 */
package app.zip;

import android.widget.Toast;

import app.details.BrowseFragment;

import app.injection.AppComponent;

import app.splash.UpdateCheckObserver;

import com.quavera.latinotv.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import observers.ResultObserver;

import settings.SettingsResponse;

public final class SplashSignatureCallback implements ResultObserver, AndroidInjector {

    public Object target;

    public SplashSignatureCallback() {
        this.target = new ArrayList();
    }

    public SplashSignatureCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object r) {
        // The value is cast to SettingsResponse but not read further, so any emitted result moves on to
        // the next screen.
        SettingsResponse updateCheck = (SettingsResponse) r;

        UpdateCheckObserver delegate = (UpdateCheckObserver) this.target;
        SplashActivity.launchNextScreen(delegate.activity);
    }

    @Override
    public void onError(Throwable e) {

        UpdateCheckObserver delegate = (UpdateCheckObserver) this.target;
        // The Throwable is not inspected, so every error shows the same short toast.
        Toast.makeText(delegate.activity,"APK signature does not match.",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void inject(Object instance) {

        BrowseFragment typedInstance = (BrowseFragment) instance;
        AppComponent delegate = (AppComponent) this.target;
        AppComponent.ensureInitialized(delegate);

        // getClass() only forces a NullPointerException for a null instance before the field is
        // written.
        typedInstance.getClass();
        typedInstance.viewModel = delegate.viewModelProvider.get();
    }
}
