/*
 * Content lambda that shows content.q through MessageText when it is non-null and emits nothing
 * otherwise; its first two arguments must be a VisibilityScope and a Composer.
 */
package app.sheet

import androidx.compose.runtime.Composer
import anim.VisibilityScope
import com.stripe.android.customersheet.y_2
import functional.TernaryFunction
import ui.MessageText

class ErrorTextContent(val content: y_2.a_2) :
    TernaryFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as VisibilityScope
        val composer = o1 as Composer
        (o2 as Number).toInt()
        content.q?.let { MessageText.render(it, null, composer, 0, 2) }
        return Unit
    }
}
