/*
 * Turns text style values into Android spans over a start to end range of a Spannable, choosing
 * the size span by unit type, skipping color value 16, and choosing the locale span by API level.
 */
package text.spans;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import density.Density;
import density.TextUnitTypeCheck;
import density.TextUnitValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import graphics.ColorUtils;

import math.SizeConverter;

import intl.LocaleItem;
import intl.LocaleListCompat2;
import intl.LocaleManager;

public final class SpanStyleKt {

	public static final float resolveFontSize(long textUnit, float contextFontSize, Density density) {
		float ratio;
		final var unitType = TextUnitValue.getType(textUnit);
		// First unit type: at font scale up to 1.05 the size converts straight to pixels; above
		// that the context size is scaled by the size value over the context size in sp, so 20
		// over 10 doubles it.
		if (TextUnitTypeCheck.isSame(unitType, 4294967296L)) {
			if (!(density.getFontScale() > 1.05d)) {
				return density.toPx(textUnit);
			}
			ratio = (TextUnitValue.getValue(textUnit) / TextUnitValue.getValue(density.toSp(contextFontSize)));
			contextFontSize *= ratio;
		} else {
			if (TextUnitTypeCheck.isSame(unitType, 8589934592L)) {
				// Second unit type multiplies the context size by the value, so 1.5 with 16 gives
				// 24; any other type yields NaN.
				contextFontSize *= TextUnitValue.getValue(textUnit);
			} else
				return Float.NaN;
		}
		return contextFontSize;
	}

	public static final void applyColor(@NotNull Spannable spannable, long color, int start, int end) {
		if (color != 16L) {
			spannable.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33);
		}
	}

	public static final void applyFontSize(@NotNull Spannable spannable, long fontSize, @NotNull Density density, int start, int end) {
		long unitType = TextUnitValue.getType(fontSize);
		if (TextUnitTypeCheck.isSame(unitType, 4294967296L)) {
			spannable.setSpan(new AbsoluteSizeSpan(SizeConverter.roundToInt(density.toPx(fontSize)), false), start, end, 33);
			return;
		}
		if (TextUnitTypeCheck.isSame(unitType, 8589934592L)) {
			spannable.setSpan(new RelativeSizeSpan(TextUnitValue.getValue(fontSize)), start, end, 33);
			return;
		}
	}



	public static final void applyLocales(@NotNull Spannable spannable, @Nullable LocaleListCompat2 localeList, int start, int end) {
		if (localeList != null) {
			Object obj;
			if (Build.VERSION.SDK_INT >= 24) {
				obj = TextLocaleHelper.INSTANCE.buildTextLocales(localeList);
			} else {
				// Below API 24 only one locale fits in the span: the list's first, or the current
				// locale list's first when the list is empty.
				LocaleItem localeItem = localeList.localeItems.isEmpty() ? LocaleManager.INSTANCE.getCurrent().first() : localeList.first();
				obj = new LocaleSpan(localeItem.platformLocale);
			}
			spannable.setSpan(obj, start, end, 33);
		}
	}
}
