/*
 * Renders a PrimaryButton from state.o when that value is non-null and nothing otherwise. Clicks
 * go to a PrimaryButtonClickHandler wrapping onClick that is kept in the composer between calls. A
 * new handler is made only when composer.E(onClick) returns true or the stored slot value is the
 * Composer.a_2.a marker, so calls with the same callback reuse one handler. The modifier chain
 * takes the padding field as one of its values.
 */
package app.sheet

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import anim.VisibilityScope
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import functional.TernaryFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import widgets.PrimaryButton

class PrimaryButtonContent(val state: y_2.d_2, val padding: Float, val onClick: Function1<k_2, Unit>) :
    TernaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as VisibilityScope
        val composer = o1 as Composer
        (o2 as Number).toInt()
        state.o?.let {
            // state.k is passed negated as the second argument and as is as the fifth, so the two
            // always differ, e.g. k true gives false and true.
            val k = state.k
            val modifier = f_2.g(
                f_2.i(androidx.compose.ui.d_2.a_2.b, 0.0f, 20.0f, 0.0f, 0.0f, 13),
                padding,
                0.0f,
                2
            )
            // remembered click handler, rebuilt when the callback changes
            composer.B(1517534936)
            val changed = composer.E(onClick)
            var handler = composer.C()
            if (changed || handler === Composer.a_2.a) {
                handler = PrimaryButtonClickHandler(onClick)
                composer.x(handler)
            }
            // The cast holds because the slot only ever receives a PrimaryButtonClickHandler in
            // this group.
            val click = handler as Function0<Unit>
            composer.K()
            PrimaryButton.render(
                it,
                !k,
                click,
                modifier,
                k,
                false,
                composer,
                0,
                32
            )
        }
        return Unit
    }
}
