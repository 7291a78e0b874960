/*
 * Converts a LocaleListCompat2 into a platform LocaleList of its items' platform locales, in
 * iteration order, then either wraps it in a LocaleSpan or sets it on a TextLayoutTarget; both
 * paths need API 24.
 */
package text.spans;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import compat.LocaleListFactory;

import collections.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import intl.LocaleItem;
import intl.LocaleListCompat2;

import platform.TextLayoutTarget;

@RequiresApi(24)
public final class TextLocaleHelper {

	/**
	 * Stateless shared instance, so callers need not construct their own.
	 */
	@NotNull
	public static final TextLocaleHelper INSTANCE = new TextLocaleHelper();

	@RequiresApi(24)
	@NotNull
	public final Object buildTextLocales(@NotNull LocaleListCompat2 localeList) {
		Collection collection = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
		Iterator<LocaleItem> iterator = localeList.iterator();
		while (iterator.hasNext()) {
			collection.add(iterator.next().platformLocale);
		}
		Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
		// Returned as Object so applyLocales can pass it straight to setSpan.
		return SpanFactory.newLocaleSpan(LocaleListFactory.create(Arrays.copyOf(locales, locales.length)));
	}

	@RequiresApi(24)
	public final void applyTextLocales(@NotNull TextLayoutTarget target, @NotNull LocaleListCompat2 localeList) {
		Collection collection = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
		Iterator<LocaleItem> iterator = localeList.iterator();
		while (iterator.hasNext()) {
			collection.add(iterator.next().platformLocale);
		}
		Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
		// Converts the same way as buildTextLocales but applies the list to the target instead of
		// returning a span.
		target.setTextLocales(LocaleListFactory.create(Arrays.copyOf(locales, locales.length)));
	}
}
