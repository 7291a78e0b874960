/*
 * Creates a new NetworkChangeReceiver on each call, after dereferencing module so that a null
 * module throws NullPointerException first.
 */
package app.di2;

import com.quavera.latinotv.ui.receiver.NetworkChangeReceiver;
import inject.Provider;

public final class NetworkReceiverProvider implements Provider {
  public final AppModule module;

  public NetworkReceiverProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    instance.getClass();
    return new NetworkChangeReceiver();
  }
}
