/*
 * Two-argument composable lambda that forwards a detail state, the result callback and a label
 * mapper to SheetContents.detail, with the final integer derived from flags with its lowest bit
 * set.
 */
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import com.stripe.android.customersheet.g_2
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import density.BankStatusesParser
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SheetDetailContent(val state: y_2.d_2, val onResult: Function1<k_2, Unit>, labelMapper: g_2, val modifier: d_2, val flags: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Stored as Function1<String, String>, so g_2 must implement that type; the cast back to g_2
     * in invoke holds because the constructor only accepts a g_2.
     */
    val labelMapper: Function1<String, String> = labelMapper

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        SheetContents.detail(state, onResult, labelMapper as g_2, modifier, composer, BankStatusesParser.interleaveBits(flags or 1))
        return Unit
    }
}
