package app.injection;

import app.download.ui.DownloadActivity;

import dagger.android.AndroidInjector;

/**
 * Holds no component; it only checks the DownloadActivity type before returning.
 */
public final class IabInjector implements AndroidInjector.Factory {

  @Override
  public final AndroidInjector create(Object o) {
    ((DownloadActivity) o).getClass();
    return new com.wortise.iabtcf.utils.o_2();
  }
}
