/*
 * Two-argument composable lambda that forwards state, onResult and modifier to
 * SheetContents.content with the Composer from its first argument.
 */
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import density.BankStatusesParser
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SheetContent(val state: y_2.a_2, val onResult: Function1<k_2, Unit>, val modifier: d_2, val flags: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        // flags or 1 forces the low bit on before interleaveBits, e.g. 4 becomes 5 and 5 stays 5.
        SheetContents.content(state, onResult, modifier, composer, BankStatusesParser.interleaveBits(flags or 1))
        return Unit
    }
}
