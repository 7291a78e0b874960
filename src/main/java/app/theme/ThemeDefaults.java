/*
 * Builds the shared theme defaults once, at class load: light and dark colour sets, shapes,
 * typography and primary button styling. Colour values come from constants and helpers in z_2 and
 * b0_2. The two palettes, light and dark, feed both the colour sets and the button backgrounds.
 * The 16 size from the typography block is reused for the button text. All five fields are final
 * and assigned only in the static block.
 */
package app.theme;

import androidx.activity.w_2;

import org.jetbrains.annotations.NotNull;

import q0.d1_2;
import q0.e1_2;

import q1.b0_2;
import q1.z_2;

import w2.y_2;

public final class ThemeDefaults {
    @NotNull
    public static final ThemeColors lightColors;
    @NotNull
    public static final ThemeColors darkColors;
    @NotNull
    public static final StripeShapes shapes;
    @NotNull
    public static final ThemeTypography typography;
    @NotNull
    public static final PrimaryButtonStyle buttons;

    static {
        long surfaceRed = z_2.d;
        long card = b0_2.b(863533184);
        long stroke = b0_2.b(863533184);
        long text = z_2.b;
        long surfaceGreen = b0_2.c(2566914048L);
        long avatarBg = b0_2.c(2570861635L);
        long avatarText = b0_2.c(2566914048L);
        long textBrand = b0_2.c(4278221567L);
        // The palette built here is kept in light and used twice: inside lightColors and, through
        // light.g(), as the light button background.
        d1_2 light = e1_2.d(textBrand, 0L, 0L, surfaceRed, z_2.e, 0L, 0L, text, 2974);
        lightColors = new ThemeColors(surfaceRed, card, stroke, text, surfaceGreen, text, avatarBg, avatarText, light);
        long darkSurface = z_2.c;
        long darkText = b0_2.c(4286085248L);
        long darkAvatarBg = b0_2.c(4286085248L);
        long darkAvatarText = b0_2.c(2583691263L);
        long darkStroke = b0_2.b(1644167167);
        // dark is built through e1_2.c where light used e1_2.d; its g() later supplies the dark
        // button background.
        d1_2 dark = e1_2.c(b0_2.c(4278219988L), 0L, 0L, b0_2.c(4281216558L), z_2.e, 0L, 0L, surfaceRed, 2974);
        darkColors = new ThemeColors(darkSurface, darkText, darkAvatarBg, surfaceRed, darkAvatarText, surfaceRed, darkStroke, surfaceRed, dark);
        // Corner radius 6, border width 1 and selected border width 2, in StripeShapes argument
        // order.
        shapes = new StripeShapes(6.0F, 1.0F, 2.0F);
        int normalWeight = y_2.o.b;
        int mediumWeight = y_2.p.b;
        int boldWeight = y_2.r.b;
        long fontSize9 = w_2.i(9);
        long fontSize12 = w_2.i(12);
        long fontSize13 = w_2.i(13);
        long fontSize14 = w_2.i(14);
        long fontSize16 = w_2.i(16);
        long fontSize20 = w_2.i(20);
        // The three weights come first, then 1.0F, then the six sizes from 9 to 20; the remaining
        // eight arguments are null.
        typography = new ThemeTypography(normalWeight, mediumWeight, boldWeight, 1.0F, fontSize9, fontSize12, fontSize13, fontSize14, fontSize16, fontSize20, null, null, null, null, null, null, null, null);
        // The light and dark buttons differ only in the palette background; both use surfaceRed
        // for the two foregrounds and z_2.g for the border.
        PrimaryButtonColors lightButtonColors = new PrimaryButtonColors(light.g(), surfaceRed, z_2.g, ButtonColorDefaults.successBackground, surfaceRed);
        PrimaryButtonColors darkButtonColors = new PrimaryButtonColors(dark.g(), surfaceRed, z_2.g, ButtonColorDefaults.successBackground, surfaceRed);
        PrimaryButtonShape buttonShape = new PrimaryButtonShape(6.0F, 0.0F);
        // The button text reuses the 16 size computed above, with a null first argument.
        PrimaryButtonTypography buttonTypography = new PrimaryButtonTypography(null, fontSize16);
        buttons = new PrimaryButtonStyle(lightButtonColors, darkButtonColors, buttonShape, buttonTypography);
    }
}
