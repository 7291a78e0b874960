/*
 * Returns Boolean.FALSE for kind 0 and the result of AppModule.getFallbackValue() for any other
 * kind, with kind fixed per instance.
 */
package app.di2;

import inject.Provider;

public final class FlagProvider implements Provider {
  public final int kind;

  public final AppModule module;

  public FlagProvider(AppModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object get() {
    Boolean falseValue = Boolean.FALSE;

    switch (kind) {
      case 0: {
        return falseValue;
      }
      default: {
        return AppModule.getFallbackValue();
      }
    }
  }
}
