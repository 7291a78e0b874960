package app.injection;

import app.ui.category.GenresListFragment;

import dagger.android.AndroidInjector;

public final class GenresListInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public GenresListInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * getClass rejects null or a non-GenresListFragment before the members injector is built.
   */
  @Override
  public final AndroidInjector create(Object o) {
    ((GenresListFragment) o).getClass();
    return new GenresListMembersInjector(component);
  }
}
