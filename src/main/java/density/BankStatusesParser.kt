/*
 * Turns a JSON object into a BankStatuses model by reading its "parsed_bank_status" object as a
 * map. When that object is missing or empty, it falls back to BankStatuses(0). The companion
 * object holds standalone bit-packing and reflection helpers that parse does not call.
 */
package density

import android.content.res.TypedArray
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.BankStatuses
import java.lang.reflect.Method
import com.stripe.android.core.model.StripeJsonUtils
import org.json.JSONException
import org.json.JSONObject
import com.stripe.android.core.model.parsers.ModelJsonParser
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ReflectDescriptors

/**
 * The parser for [BankStatuses].
 */
class BankStatusesParser : ModelJsonParser<StripeModel> {

    @Throws(JSONException::class)
    override fun parse(
        json: JSONObject,
    ): StripeModel {
        val statusBankJson = json.optJSONObject("parsed_bank_status")
        val bankStatuses = if (statusBankJson != null) {
            StripeJsonUtils.jsonObjectToMap(statusBankJson)
        } else {
            null
        }

        // An empty map counts as missing, so {"parsed_bank_status": {}} yields the same
        // BankStatuses(0) as no key at all.
        val result = if (bankStatuses != null && !bankStatuses.isEmpty()) {
            bankStatuses
        } else {
            null
        }
        return if (result != null) {
            BankStatuses(result)
        } else {
            BankStatuses(0)
        }
    }

    companion object {
        /** Packs two floats into one long, the first one in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. For second = -0.0f the raw bits
            // 0x80000000 become 0xFFFFFFFF80000000, which would overwrite the high half. With the
            // mask, packFloats(1f, -0f) = 0x3F80000080000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Builds the method's name followed by its JVM descriptor. */
        @JvmStatic
        fun signatureOf(method: Method): String {
            val name = method.name
            val parameterTypes = method.parameterTypes
            // Parameter descriptors are joined with no separator inside parentheses. For example,
            // foo(int, String) returning void gives "foo(ILjava/lang/String;)V".
            val parameters = parameterTypes.joinToString("", "(", ")") { ReflectDescriptors.getDesc(it) }
            val returnType = method.returnType
            return name + parameters + ReflectDescriptors.getDesc(returnType)
        }

        @JvmStatic
        fun requireAttribute(array: TypedArray, index: Int) {
            if (!array.hasValue(index)) {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
        }

        /** Remaps the two flag bits of every 3-bit group, keeping the remaining bits. */
        @JvmStatic
        fun remapFlagBits(flags: Int): Int {
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            // Within each 3-bit group, bit 0 is kept unchanged. The new bit 1 is bit1 OR bit2, and
            // the new bit 2 is bit1 AND bit2. For example, flags = 4 gives 2, and flags = 6 stays
            // 6 (low = 2, high = 4, giving 2 | 4).
            return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }
    }
}
