/*
 * Plays two roles through one untyped target: as a consent callback it hands ConsentInfo to a
 * ConsentTarget, and as an injector it fills a DownloadFragmentBase from an AppComponent.
 */
package app.injection;

import app.download.ui.DownloadFragmentBase;
import consent.ConsentTarget;
import consentmodel.ConsentInfo;

import dagger.android.AndroidInjector;

public final class ConsentCallbackInjector implements AndroidInjector {
  /**
   * Must be a ConsentTarget for onConsent or an AppComponent for inject; the cast in the other
   * method throws ClassCastException.
   */
  public Object target;

  public ConsentCallbackInjector(Object target) {
    this.target = target;
  }

  public void onConsent(Object o) {
    ConsentInfo consentInfo = (ConsentInfo) o;
    // A null ConsentInfo is ignored, so onBindConsent runs only after consentInfo has been set.
    if (consentInfo != null) {
      ConsentTarget consentTarget = (ConsentTarget) this.target;
      consentTarget.consentInfo = consentInfo;
      consentTarget.onBindConsent();
    }
  }

  @Override
  public void inject(Object o) {
    DownloadFragmentBase fragment = (DownloadFragmentBase) o;
    AppComponent component = (AppComponent) this.target;
    fragment.adManager = component.adManagerProvider.get();
    component.fill(fragment, "downloadManager");
    fragment.appSettings = component.appSettingsProvider.get();
  }

  public ConsentCallbackInjector() {}
}
