/*
 * Two-argument composable lambda that forwards item and modifier to
 * SheetContents.paymentSelection, using the Composer from its first argument.
 */
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import com.stripe.android.customersheet.y_2
import density.BankStatusesParser
import kotlin.jvm.functions.Function2

class PaymentSelectionContent(val item: y_2.b_2, val modifier: d_2, val flags: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        // The lowest bit of flags is forced on before interleaveBits is applied, e.g. 8 becomes 9,
        // while 9 stays 9.
        SheetContents.paymentSelection(item, modifier, composer, BankStatusesParser.interleaveBits(flags or 1))
        return Unit
    }
}
