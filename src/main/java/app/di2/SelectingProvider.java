/*
 * Returns, by kind, a new SplashPresenter, a new LocalSource, or a ContextHelper around a context.
 * Kinds 0 and 1 expect source to be an AppModule. Every other kind expects a ContextProvider whose
 * result is a Context.
 */
package app.di2;

import android.content.Context;

import helpers.ContextHelper;
import inject.Provider;
import local.LocalSource;
import providers.ContextProvider;
import splash.SplashPresenter;

public final class SelectingProvider implements Provider {
  public final int kind;
  public final Object source;

  public SelectingProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
    case 0:
      AppModule splashModule = (AppModule) this.source;
      splashModule.getClass();

      return new SplashPresenter();
    case 1:
      AppModule sourceModule = (AppModule) this.source;
      sourceModule.getClass();
      return new LocalSource();
    default:
      // Passing the wrong kind of source for a kind fails at the cast with ClassCastException.
      ContextProvider contextProvider = (ContextProvider) this.source;
      Context context = (Context) contextProvider.get();
      return new ContextHelper(context);
    }
  }
}
