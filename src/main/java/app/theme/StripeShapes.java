/*
 * Immutable set of three float sizes for corner rounding and border strokes, with value equality,
 * hashing and a readable string.
 */
package app.theme;

import com.applovin.impl.b00;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StripeShapes {
    public final float cornerRadius;
    public final float borderStrokeWidth;
    public final float borderStrokeWidthSelected;

    public StripeShapes(float cornerRadius, float borderStrokeWidth, float borderStrokeWidthSelected) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
        this.borderStrokeWidthSelected = borderStrokeWidthSelected;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StripeShapes)) {
            return false;
        } else {
            StripeShapes that = (StripeShapes) other;
            // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
            // in step with floatToIntBits in hashCode.
            if (Float.compare(this.cornerRadius, that.cornerRadius) != 0) {
                return false;
            } else if (Float.compare(this.borderStrokeWidth, that.borderStrokeWidth) != 0) {
                return false;
            } else if (Float.compare(this.borderStrokeWidthSelected, that.borderStrokeWidthSelected) != 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // cornerRadius's bits times 31 seed the hash, b00.c folds in borderStrokeWidth with 31,
        // and the selected width's bits are added last.
        int result = Float.floatToIntBits(this.cornerRadius) * 31;
        result = b00.c(this.borderStrokeWidth, result, 31);
        return Float.floatToIntBits(this.borderStrokeWidthSelected) + result;
    }

    @NotNull
    @Override
    public String toString() {
        // Floats print in Java's default form, so a radius of 6 shows as 6.0.
        return "StripeShapes(cornerRadius=" + this.cornerRadius + ", borderStrokeWidth=" + this.borderStrokeWidth + ", borderStrokeWidthSelected=" + this.borderStrokeWidthSelected + ")";
    }
}
