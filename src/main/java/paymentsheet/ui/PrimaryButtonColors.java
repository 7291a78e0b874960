/*
 * Holds the five packed long colors of the primary button: the normal and success backgrounds, the
 * content color on each, and the border. Colors are compared with ColorValue.areEqual and printed
 * with ColorValue.describe. ColorValue.UNSPECIFIED marks a color that PrimaryButtonDefaultsKt
 * fills from the theme.
 */
package paymentsheet.ui;

import com.applovin.impl.kv_2;

import ads.TrackGroupCreator;

import graphics.ColorValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stdlib.LongHash;

public final class PrimaryButtonColors {
    public final long background;
    public final long onBackground;
    public final long successBackground;
    public final long onSuccessBackground;
    public final long border;

    /**
     * The only constructor that sets border from an argument; the mask form leaves it UNSPECIFIED.
     */
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) obj;
        // Checks the fields in declaration order and stops at the first color that differs.
        if (!ColorValue.areEqual(this.background, primaryButtonColors.background)) {
            return false;
        }
        if (!ColorValue.areEqual(this.onBackground, primaryButtonColors.onBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.successBackground, primaryButtonColors.successBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.onSuccessBackground, primaryButtonColors.onSuccessBackground)) {
            return false;
        }
        if (!ColorValue.areEqual(this.border, primaryButtonColors.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stableFlags;
        // Starts from the background hash times 31, passes onBackground, successBackground and
        // onSuccessBackground in turn to g_2.d along with 31, and adds the border hash last
        // without multiplying it.
        return LongHash.hash(this.border)
                + androidx.recyclerview.widget.g_2.d(
                        androidx.recyclerview.widget.g_2.d(
                                androidx.recyclerview.widget.g_2.d(LongHash.hash(this.background) * 31, 31, this.onBackground),
                                31,
                                this.successBackground),
                        31,
                        this.onSuccessBackground);
    }

    @Override
    @NotNull
    public final String toString() {
        // Each color is turned into text first, then joined in field order behind its label.
        String backgroundText = ColorValue.describe(this.background);
        String onBackgroundText = ColorValue.describe(this.onBackground);
        String successBackgroundText = ColorValue.describe(this.successBackground);
        String onSuccessBackgroundText = ColorValue.describe(this.onSuccessBackground);
        String borderText = ColorValue.describe(this.border);
        StringBuilder builder =
                kv_2.d("PrimaryButtonColors(background=", backgroundText, ", onBackground=", onBackgroundText, ", successBackground=");
        TrackGroupCreator.appendAll(builder, successBackgroundText, ", onSuccessBackground=", onSuccessBackgroundText, ", border=");
        return com.adjust.sdk.network.a_2.a(builder, borderText, ")");
    }

    // Bits of mask mark which of the first four colors fall back to unspecified.
    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, int mask) {
        // Example: mask 5 (bits 1 and 4) sets background and successBackground to UNSPECIFIED and
        // keeps the other two. The border is UNSPECIFIED whatever the mask, since this form takes
        // no border argument.
        this((mask & 1) != 0 ? ColorValue.UNSPECIFIED : background, (mask & 2) != 0 ? ColorValue.UNSPECIFIED : onBackground, (mask & 4) != 0 ? ColorValue.UNSPECIFIED : successBackground, (mask & 8) != 0 ? ColorValue.UNSPECIFIED : onSuccessBackground, ColorValue.UNSPECIFIED);
    }
}
