/*
 * Returns, by kind, a new PaymentManager, a string decoded from a fixed Base64 literal, or the
 * first default locale. Kinds 0 and 1 treat source as AppModule. Every other kind casts source to
 * ComposeLayout and reads LocaleListCompat.getDefault().
 */
package app.di2;

import android.util.Base64;

import androidx.core.os.LocaleListCompat;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import network.HttpClientFactory;
import inject.Provider;
import layout.ComposeLayout;
import okhttp3.OkHttpClient;
import payment.PaymentManager;

public final class MixedProvider implements Provider {
  public final int kind;
  public final Object source;

  public MixedProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // Based on kind, return different types

    if (kind == 0) {
      AppModule appModule = (AppModule) source;
      appModule.getClass();
      return new PaymentManager();
    }

    if (kind == 1) {
      AppModule appModule = (AppModule) source;
      appModule.getClass();
      OkHttpClient client = HttpClientFactory.client;

      byte[] rawBytes = "Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8);
      // Flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform default
      // charset.
      byte[] decodedBytes = Base64.decode(rawBytes, 0);
      return new String(decodedBytes);
    }

    // Other kinds: first locale of the list, or null when it is empty
    ComposeLayout layout = (ComposeLayout) source;
    LocaleListCompat list = LocaleListCompat.getDefault();

    // Turning an empty list into null means no index is ever read from it. For a list of [es-MX,
    // en-US] the result is es-MX.
    if (list.isEmpty()) {
      list = null;
    }
    Locale first = list != null ? list.get(0) : null;
    return first;
  }
}
