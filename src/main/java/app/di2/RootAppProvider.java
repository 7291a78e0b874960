/*
 * Serves one of two values, chosen by caseId, from the injected Application. One is the first
 * installed application whose package name is in a fixed list. The other is the app's SHA-256
 * signature string. Both branches fetch the Application and check the module before doing any
 * work.
 */
package app.di2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import util.Checks;

import providers.ContextProvider;

import java.util.Arrays;
import java.util.List;

import inject.Provider;

import app.payment2.SignatureHasher;

/**
 * caseId 0 returns the info of the first installed app whose package is listed below, or null. Any
 * other caseId returns the SHA-256 signature string.
 */
public final class RootAppProvider implements Provider {

	public final ContextProvider provider;

	public final AppModule module;

	public final int caseId;

	public RootAppProvider(AppModule appModule, ContextProvider contextProvider, int caseId) {
		this.caseId = caseId;
		module = appModule;
		provider = contextProvider;
	}

	@Override
	public final Object get() {
		switch (caseId) {
			case 0:
				Application application0 = (Application) provider.get();

				module.getClass();

				PackageManager pm = application0.getPackageManager();

				// Package names of known root-related apps
				List<String> tags = Arrays.asList(
						"com.thirdparty.superuser",
						"org.adaway",
						"eu.chainfire.supersu",
						"com.noshufou.android.su",
						"com.koushikdutta.superuser",
						"com.zachspong.temprootremovejb",
						"com.ramdroid.appquarantine",
						"com.topjohnwu.magisk"
				);

				// Streams need API level 24, so on older devices this branch returns null without
				// looking at the installed apps, the same result as finding no match.
				if (Build.VERSION.SDK_INT >= 24) {
					// 128 is PackageManager.GET_META_DATA. findFirst follows the order that
					// getInstalledApplications returns, not the order of the list above.
					return (pm.getInstalledApplications(128)).stream()
							.filter(info -> tags.contains(info.packageName))
							.findFirst().orElse(null);
				}

				return null;

			default:
				Application application1 = (Application) provider.get();

				module.getClass();

				// A null signature fails the provides-check here instead of being returned.
				String signature = SignatureHasher.getSignatureSha256(application1);

				Checks.checkNotNullFromProvides(signature);
				return signature;
		}
	}
}
