/*
 * Resolves the primary button's colors and shape by taking the values supplied through
 * PrimaryButtonLocals and replacing each unset one with a theme or resource default. Both
 * functions keep their result in the composer slot and rebuild it only when an input changed or
 * the slot holds Composer.a_2.a. For colors an unset value is ColorValue.UNSPECIFIED; for the
 * shape it is NaN.
 */
package paymentsheet.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.quavera.latinotv.R;

import foundation.SystemTheme;

import graphics.ColorUtils;
import graphics.ColorValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.ColorResources;

import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeSpec;

public final class PrimaryButtonDefaultsKt {
    @NotNull
    public static final PrimaryButtonColors primaryButtonColors(@Nullable Composer composer) {
        composer.B(-214126613);
        composer.B(-1604949716);
        ThemeSpec theme = ThemeDefaults.defaultTheme;
        Context context = (Context) composer.H(AndroidCompositionLocals_androidKt.b_5);
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) composer.H(PrimaryButtonLocals.colors);
        boolean darkTheme = SystemTheme.isDark(composer);
        composer.B(1946031410);
        // Uses | rather than || so that all four composer checks run on every call, even after one
        // already reports a change.
        boolean changed =
                composer.n(theme) | composer.n(context) | composer.n(primaryButtonColors) | composer.p(darkTheme);
        Object cached = composer.C();
        if (changed || cached == Composer.a_2.a) {
            long background = primaryButtonColors.background;
            long unspecified = ColorValue.UNSPECIFIED;
            // Each color falls back on its own, so a caller may override only some of them and
            // inherit the rest.
            if (background == unspecified) {
                background = ColorUtils.toColor(ThemeColors.primaryColor(theme, context));
            }
            long onBackground = primaryButtonColors.onBackground;
            if (onBackground == unspecified) {
                onBackground = ColorUtils.toColor(ThemeColors.onPrimaryColor(theme, context));
            }
            long successBackground = primaryButtonColors.successBackground;
            if (successBackground == unspecified) {
                successBackground = ColorUtils.toColor(ColorResources.getColor(
                        context, R.color.stripe_paymentsheet_primary_button_success_background));
            }
            long onSuccessBackground = primaryButtonColors.onSuccessBackground;
            if (onSuccessBackground == unspecified) {
                // The success content color has no theme lookup: black in a dark theme, white
                // otherwise.
                if (darkTheme) {
                    onSuccessBackground = ColorValue.BLACK;
                } else {
                    onSuccessBackground = ColorValue.WHITE;
                }
            }
            long border = primaryButtonColors.border;
            if (border == unspecified) {
                border = ColorUtils.toColor(ThemeColors.borderColor(theme, context));
            }
            // The new value is passed to composer.x and returned; when no input changed, the value
            // read from composer.C() is returned instead.
            cached = new PrimaryButtonColors(background, onBackground, successBackground, onSuccessBackground, border);
            composer.x(cached);
        }
        PrimaryButtonColors resolvedColors = (PrimaryButtonColors) cached;
        // Three K calls, matching the three B calls at the start of the function.
        composer.K();
        composer.K();
        composer.K();
        return resolvedColors;
    }

    @NotNull
    public static final PrimaryButtonShape primaryButtonShape(@Nullable Composer composer) {
        composer.B(-1656996728);
        composer.B(-1749410128);
        ThemeSpec theme = ThemeDefaults.defaultTheme;
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) composer.H(PrimaryButtonLocals.shape);
        composer.B(236958863);
        // Only the theme and the supplied shape are checked; unlike the color function, no Context
        // or dark-theme flag is involved.
        boolean changed = composer.n(theme) | composer.n(primaryButtonShape);
        Object cached = composer.C();
        if (changed || cached == Composer.a_2.a) {
            float cornerRadius = primaryButtonShape.cornerRadius;
            // NaN marks an unset dimension, which is what the no-argument PrimaryButtonShape
            // constructor gives. Float.isNaN is needed because NaN never equals itself.
            if (Float.isNaN(cornerRadius)) {
                cornerRadius = theme.shapes.cornerRadius;
            }
            float borderStrokeWidth = primaryButtonShape.borderStrokeWidth;
            if (Float.isNaN(borderStrokeWidth)) {
                borderStrokeWidth = theme.shapes.borderStrokeWidth;
            }
            cached = new PrimaryButtonShape(cornerRadius, borderStrokeWidth);
            composer.x(cached);
        }
        PrimaryButtonShape resolvedShape = (PrimaryButtonShape) cached;
        composer.K();
        composer.K();
        composer.K();
        return resolvedShape;
    }
}
