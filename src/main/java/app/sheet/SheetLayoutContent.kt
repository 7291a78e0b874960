/*
 * Two-argument composable lambda that passes the sheet state, a ContextProvider of
 * SheetDataSource.Factory, the modifier, the result callback and the label mapper to
 * SheetContents.layout, using the Composer from its first argument.
 */
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import com.stripe.android.customersheet.g_2
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import datasource.SheetDataSource
import density.BankStatusesParser
import providers.ContextProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SheetLayoutContent(val state: y_2, val dataSource: ContextProvider<SheetDataSource.Factory>, val modifier: d_2, val onResult: Function1<k_2, Unit>, labelMapper: g_2, val flags: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Kept as a Function1<String, String> and cast back to g_2 in invoke, which holds because only
     * a g_2 can be passed in.
     */
    val labelMapper: Function1<String, String> = labelMapper

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        // The final integer is flags with its lowest bit set, run through interleaveBits, e.g.
        // flags 2 becomes 3 first.
        SheetContents.layout(state, dataSource, modifier, onResult, labelMapper as g_2, composer, BankStatusesParser.interleaveBits(flags or 1))
        return Unit
    }
}
