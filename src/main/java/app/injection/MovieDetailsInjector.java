/*
 * Checks that the target is a MovieDetailsActivity, then returns a new MovieDetailsMembersInjector
 * over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public final class MovieDetailsInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public MovieDetailsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((MovieDetailsActivity) o).getClass();
    return new MovieDetailsMembersInjector(component);
  }
}
