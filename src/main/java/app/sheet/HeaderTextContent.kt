/*
 * Content lambda that renders state.p through MessageText with a modifier chain built from the
 * padding field. Its arguments are cast to VisibilityScope, Composer and Number, so any other
 * types throw.
 */
package app.sheet

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import anim.VisibilityScope
import com.stripe.android.customersheet.y_2
import functional.TernaryFunction
import ui.MessageText

class HeaderTextContent(val state: y_2.d_2, val padding: Float) :
    TernaryFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as VisibilityScope
        val composer = o1 as Composer
        (o2 as Number).toInt()
        // When p is null, this call renders nothing at all.
        state.p?.let {
            MessageText.render(
                it,
                f_2.g(
                    f_2.g(androidx.compose.ui.d_2.a_2.b, 0.0f, 2.0f, 1),
                    padding,
                    0.0f,
                    2
                ),
                composer,
                0,
                0
            )
        }
        return Unit
    }
}
