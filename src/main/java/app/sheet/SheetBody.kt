/*
 * Composable lambda that draws the sheet's top bar for a y_2 state, with leading and trailing
 * actions that both report through onResult. It derives a top-bar state with
 * SheetTopBarStateFactory, then fetches or creates each action handler in its own keyed group,
 * replacing it only when onResult changes or the slot holds the Composer.a_2.a marker. Both
 * handlers and the derived state then go to SheetTopBar.render.
 */
package app.sheet

import androidx.compose.runtime.Composer
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import ui.SheetTopBar
import ui.SheetTopBarStateFactory

class SheetBody(val state: y_2, val onResult: Function1<k_2, Unit>) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The skip branch is taken when (argument and 0xb) equals 2 and composer.b() is true, e.g.
        // 2 or 6 match since 6 and 0xb gives 2, while 3 does not.
        if (((o1 as Number).toInt() and 0xb) == 2 && composer.b()) {
            composer.j()
        } else {
            // The top-bar state is rebuilt from state.e and four accessor results on every
            // non-skipped call.
            SheetTopBarStateFactory.create(
                state.e,
                state.b(),
                state.d(),
                state.e(),
                state.c()
            ).let {
                // remembered click handlers, rebuilt when the callback changes
                composer.B(1759560825)
                val leadingChanged = composer.E(onResult)
                var leading = composer.C()
                if (leadingChanged || leading === Composer.a_2.a) {
                    leading = LeadingActionHandler(onResult)
                    composer.x(leading)
                }
                val onLeading = leading as Function0<Unit>
                composer.K()
                // Mirrors the group above with a separate key and a different handler class, even
                // though both wrap the same onResult.
                composer.B(1759561001)
                val trailingChanged = composer.E(onResult)
                var trailing = composer.C()
                if (trailingChanged || trailing === Composer.a_2.a) {
                    trailing = TrailingActionHandler(onResult)
                    composer.x(trailing)
                }
                val onTrailing = trailing as Function0<Unit>
                composer.K()
                SheetTopBar.render(
                    0.0f,
                    8,
                    composer,
                    it,
                    onLeading,
                    onTrailing,
                )
            }
        }
        return Unit
    }
}
