/*
 * Value holder for the button's corner radius and border stroke width in dp, where NaN means the
 * theme's value should be used. The no-argument constructor leaves both unset, and
 * PrimaryButtonDefaultsKt.primaryButtonShape fills them in.
 */
package paymentsheet.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import units.DpValue;

public final class PrimaryButtonShape {
    public final float cornerRadius;
    public final float borderStrokeWidth;

    public PrimaryButtonShape() {
        this(Float.NaN, Float.NaN);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        if (!DpValue.areEqual(this.cornerRadius, primaryButtonShape.cornerRadius)) {
            return false;
        }
        if (!DpValue.areEqual(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern, so two default shapes hash alike. The
        // result is the cornerRadius bits times 31 plus the borderStrokeWidth bits.
        return Float.floatToIntBits(this.borderStrokeWidth)
                + (Float.floatToIntBits(this.cornerRadius) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Each width is formatted by DpValue.describe before joining.
        return androidx.fragment.app.s0_2.e("PrimaryButtonShape(cornerRadius=", DpValue.describe(this.cornerRadius),
                ", borderStrokeWidth=", DpValue.describe(this.borderStrokeWidth), ")");
    }

    public PrimaryButtonShape(float cornerRadius, float borderStrokeWidth) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
    }
}
