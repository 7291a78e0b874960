/*
 * Value holder for five colours of a primary button, each stored as a long, with equality, hashing
 * and text covering all five fields. Equality and text format each field through helpers in z_2
 * instead of comparing or printing the longs directly.
 */
package app.theme;

import lr.x_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q1.z_2;

public final class PrimaryButtonColors {
    public final long background;
    public final long border;
    public final long onBackground;
    public final long successBackground;
    public final long onSuccessBackground;

    /**
     * Parameter order differs from field declaration order: the second argument is onBackground
     * and the third is border.
     */
    public PrimaryButtonColors(long background, long onBackground, long border, long successBackground, long onSuccessBackground) {
        this.background = background;
        this.onBackground = onBackground;
        this.border = border;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrimaryButtonColors)) {
            return false;
        } else {
            PrimaryButtonColors that = (PrimaryButtonColors) other;
            // Fields are checked in constructor order, and the first mismatch returns false at
            // once.
            if (!z_2.c(this.background, that.background)) {
                return false;
            } else if (!z_2.c(this.onBackground, that.onBackground)) {
                return false;
            } else if (!z_2.c(this.border, that.border)) {
                return false;
            } else if (!z_2.c(this.successBackground, that.successBackground)) {
                return false;
            } else if (!z_2.c(this.onSuccessBackground, that.onSuccessBackground)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i = z_2.i;
        // background's hash times 31 seeds a chain in which onBackground, border and
        // successBackground are each folded in by g_2.d with 31 passed along;
        // onSuccessBackground's hash is then added without a further multiply.
        int result = androidx.recyclerview.widget.g_2.d(androidx.recyclerview.widget.g_2.d(androidx.recyclerview.widget.g_2.d(x_2.a(this.background)
                * 31, 31, this.onBackground), 31, this.border), 31, this.successBackground);
        return x_2.a(this.onSuccessBackground) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String backgroundText = z_2.i(this.background);
        String onBackgroundText = z_2.i(this.onBackground);
        String borderText = z_2.i(this.border);
        String successBackgroundText = z_2.i(this.successBackground);
        String onSuccessBackgroundText = z_2.i(this.onSuccessBackground);
        // Fields appear in constructor order, each formatted by z_2.i rather than printed as a raw
        // long.
        return "PrimaryButtonColors(background=" + backgroundText + ", onBackground=" + onBackgroundText + ", border=" + borderText + ", successBackground=" + successBackgroundText + ", onSuccessBackground=" + onSuccessBackgroundText + ")";
    }
}
