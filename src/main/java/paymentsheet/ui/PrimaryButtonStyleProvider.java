/*
 * Ripple style for the primary button, exposed as instance. Both methods read the current
 * MaterialColors from composition: defaultColor picks the ripple color, and rippleAlpha picks one
 * of three RippleDefaults alpha sets from the theme's lightness and the base color's luminance.
 */
package paymentsheet.ui;

import androidx.compose.runtime.Composer;

import graphics.ColorUtils;
import graphics.ColorValue;

import material.MaterialColors;
import material.MaterialLocals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ripple.RippleAlphaValues;
import ripple.RippleDefaults;
import ripple.RippleStyle;

import state.LocalKey;

public final class PrimaryButtonStyleProvider implements RippleStyle {
    @NotNull public static final PrimaryButtonStyleProvider instance = new PrimaryButtonStyleProvider();

    @Override
    public final long defaultColor(@Nullable Composer composer) {
        composer.B(1543783583);
        LocalKey colorsLocal = MaterialLocals.colors;
        long color = ((MaterialColors) composer.H(colorsLocal)).baseColor();
        boolean isLight = ((MaterialColors) composer.H(colorsLocal)).isLight();
        float luminance = ColorUtils.luminance(color);
        // Only a dark theme with a dim base color switches to white. A light theme keeps the base
        // color, as does a dark theme whose luminance is 0.5 or more.
        if (!isLight && luminance < 0.5d) {
            color = ColorValue.WHITE;
        }
        composer.K();
        return color;
    }

    @Override
    @NotNull
    public final RippleAlphaValues rippleAlpha(@Nullable Composer composer) {
        composer.B(-1935762054);
        LocalKey colorsLocal = MaterialLocals.colors;
        long color = ColorValue.withAlpha(((MaterialColors) composer.H(colorsLocal)).baseColor(), 0.25f);
        // The nested comparison yields 1, 0 or -1, so a light theme takes LIGHT_ON_BRIGHT only
        // when luminance exceeds 0.5. Exactly 0.5 or less gives LIGHT_ON_DIM, and a dark theme
        // gives DARK.
        RippleAlphaValues alpha = ((MaterialColors) composer.H(colorsLocal)).isLight()
                ? (((double) ColorUtils.luminance(color)) > 0.5d ? 1 : (((double) ColorUtils.luminance(color)) == 0.5d) ? 0 : -1)
                        > 0
                ? RippleDefaults.LIGHT_ON_BRIGHT
                : RippleDefaults.LIGHT_ON_DIM
                : RippleDefaults.DARK;
        composer.K();
        return alpha;
    }
}
