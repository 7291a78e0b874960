package app.injection;

import app.download.ui.DownloadActivity;

import dagger.android.AndroidInjector;

/**
 * Holds no component; it only checks the DownloadActivity type before returning an injector
 * that has nothing to set.
 */
public final class IabInjector implements AndroidInjector.Factory {

  @Override
  public final AndroidInjector create(Object o) {
    ((DownloadActivity) o).getClass();
    // DownloadActivity has no injected members, so its injector sets nothing.
    return instance -> {
    };
  }
}
