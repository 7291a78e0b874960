/*
 * Holds static helpers shared by the providers. Two methods Base64-decode the same constant into a
 * string, and one builds settings over the private "Preferences" file.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import network.HttpClientFactory;


import settings.AppSettings;
import settings.SettingsManager;

public final class AppModule {

	/**
	 * Decodes the constant with the default Base64 flags and builds the string with the platform
	 * default charset, giving the same result as getFallbackValue.
	 */
	public static String getDefaultKey() {
		final OkHttpClient httpClient = HttpClientFactory.client;
		final byte[] data = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        return new String(data);
    }

	/**
	 * Creates a new SettingsManager holding both the preferences and an editor opened on them.
	 * Each call returns a separate object with its own editor.
	 */
	public static AppSettings providePreferenceEditor(Application application) {
		final SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		final AppSettings settings = new SettingsManager(0);
		settings.preferences = preferences;
		settings.editor = preferences.edit();
		return settings;
	}

	public static String getFallbackValue() {
		final OkHttpClient httpClient = HttpClientFactory.client;
		final byte[] data = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		return new String(data);
	}


}
