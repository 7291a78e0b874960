/*
 * Checks that the target is a GenresAnimatedFragment, then returns a new
 * GenresAnimatedMembersInjector over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import app.ui.category.GenresAnimatedFragment;

import dagger.android.AndroidInjector;

public final class GenresAnimatedInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public GenresAnimatedInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((GenresAnimatedFragment) o).getClass();
    return new GenresAnimatedMembersInjector(component);
  }
}
