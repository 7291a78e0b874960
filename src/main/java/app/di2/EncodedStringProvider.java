/*
 * Returns a new String on each call, decoded from a fixed Base64 literal and read in the platform
 * default charset.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import network.HttpClientFactory;
import inject.Provider;
import okhttp3.OkHttpClient;

public final class EncodedStringProvider implements Provider {
  public final AppModule module;

  public EncodedStringProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;

    instance.getClass();

    OkHttpClient client = HttpClientFactory.client;

    // Flag 0 is Base64.DEFAULT, and a malformed literal would make decode throw
    // IllegalArgumentException.
    String result = new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));

    return result;
  }
}
