/*
 * Renders the text in state.r through DescriptionText as a three-argument content lambda, taking
 * the VisibilityScope and Composer from its first two arguments and building a fixed modifier
 * chain that takes the padding field as one of its values.
 */
package app.sheet

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import anim.VisibilityScope
import com.stripe.android.customersheet.y_2
import functional.TernaryFunction
import ui.DescriptionText

class DescriptionContent(val state: y_2.d_2, val padding: Float) :
    TernaryFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // A wrong type in any of the three argument positions throws ClassCastException before
        // anything renders.
        o as VisibilityScope
        val composer = o1 as Composer
        (o2 as Number).toInt()
        DescriptionText.render(
            state.r,
            f_2.g(
                f_2.i(
                    g_2.c(androidx.compose.ui.d_2.a_2.b, 1.0f),
                    0.0f,
                    8.0f,
                    0.0f,
                    0.0f,
                    13
                ),
                padding,
                0.0f,
                2
            ),
            composer,
            0
        )
        return Unit
    }
}
