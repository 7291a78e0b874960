/*
 * Implements Density with a fixed density and fontScale. Conversions between dp and px are plain
 * multiplication or division by density, while conversions between sp and dp go through the
 * converter. Conversions of packed sizes and rounding are delegated to helper calls. Equality and
 * hashing cover all three properties.
 */
package density

import androidx.activity.w_2
import com.amazon.aps.ads.util.adview.d_2
import com.applovin.impl.b00
import scale.ScaleConverter

/** [Density] that converts between dp and sp with a [ScaleConverter]. */
class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter,
) : Density {

    override fun toDpSize(size: Long): Long =
        d_2.c(size, this)

    /**
     * Any packed value whose unit type differs from the Sp constant is rejected with
     * IllegalStateException before conversion.
     */
    override fun spToDp(sp: Long): Float {
        // 4294967296L is the packed Sp unit type
        if (!UnitType.isSame(PackedUnit.unitType(sp), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.toDp(PackedUnit.unitValue(sp))
    }

    override fun roundDpToPx(dp: Float): Int =
        d_2.b(dp, this)

    /**
     * Goes px to dp, then dp to sp. With density 2, 30px becomes 15dp, and the result is
     * converter.toSp(15).
     */
    override fun pxToSp(px: Float): Long =
        dpToSp(pxToDp(px))

    override fun spToPx(sp: Long): Float =
        d_2.d(sp, this)

    override fun intPxToDp(px: Int): Float =
        px / density

    override fun pxToDp(px: Float): Float =
        px / density

    override fun dpToPx(dp: Float): Float =
        density * dp

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DensityWithConverter) {
            return false
        }
        // compareTo is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches density.toBits() in hashCode.
        if (density.compareTo(other.density) != 0) {
            return false
        }
        if (fontScale.compareTo(other.fontScale) != 0) {
            return false
        }
        if (converter != other.converter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val densityHash = density.toBits() * 31
        val fontScaleHash = b00.c(fontScale, densityHash, 31)
        return converter.hashCode() + fontScaleHash
    }

    override fun toSize(size: Long): Long =
        d_2.e(size, this)

    /**
     * Pairs the converter's sp value with the same constant that spToDp checks for.
     */
    override fun dpToSp(dp: Float): Long =
        w_2.m(4294967296L, converter.toSp(dp))

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"

    override fun roundSpToPx(sp: Long): Int =
        throw NullPointerException()
}
