/*
 * Opens the private "Preferences" file of the injected Application on each call and puts a fresh
 * editor on a new TrackingHelper. Only the editor is set on the helper; the preferences object
 * itself is not kept.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import providers.ContextProvider;

import inject.Provider;

import managers.TrackingHelper;

/**
 * Returns an TrackingHelper holding a new editor on the shared "Preferences" file.
 */
public final class PrefsEditorProvider implements Provider {

	public PrefsEditorProvider(AppModule appModule, ContextProvider<Application> contextProvider) {
		module = appModule;
		provider = contextProvider;
	}

	@Override
	public final Object get() {
		Application application = provider.get();

		module.getClass();

		SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

		TrackingHelper editorWrapper = new TrackingHelper(0);

		// Edits made through an Android editor take effect only after commit or apply, so changes
		// must go through this helper's own editor.
		editorWrapper.editor = preferences.edit();

		return editorWrapper;
	}

	public final ContextProvider<Application> provider;

	public final AppModule module;
}
