/*
 * Maps text offsets between original and transformed positions around a point where three
 * characters are inserted, and provides static helpers. The helpers append a named child to a
 * QualifiedName, build a HostController with three navigators registered, and compute one cell of
 * a 4x4 matrix product.
 */
package app.support2

import android.content.Context
import input.OffsetMapper
import names.QualifiedName
import names.ShortName
import navhost.HostController
import navigators.ContentNavigator
import navigators.GraphNavigator
import navigators.OverlayNavigator

class ViewHelpers : OffsetMapper {
    override fun toOriginal(i: Int): Int {
        // Offsets above 3 move back by three but never below 3, e.g. 4, 5 and 6 give 3 and 7 gives
        // 4; 3 and below are unchanged.
        if (i > 3) return maxOf(i - 3, 3) else return i
    }

    override fun toTransformed(p1: Int): Int {
        // Offsets above 2 shift forward by three, e.g. 3 gives 6, which toOriginal maps back to 3;
        // 2 and below are unchanged.
        if (p1 > 2) return p1 + 3 else return p1
    }

    companion object {
        @JvmStatic
        fun resolveChild(childKey: String, c: QualifiedName): QualifiedName {
            // The key is wrapped as a ShortName identifier before being appended to c.
            return c.child(ShortName.identifier(childKey))
        }

        @JvmStatic
        fun createPanel(context: Context): HostController {
            val panel = HostController(context)
            // Registration order is graph, content, then overlay; the graph navigator receives the
            // same provider it is registered in.
            panel.navigatorProvider.a(GraphNavigator(panel.navigatorProvider))
            panel.navigatorProvider.a(ContentNavigator())
            panel.navigatorProvider.a(OverlayNavigator())
            return panel
        }

        // One cell of a 4x4 row-major matrix product
        @JvmStatic
        fun matrixCell(row: Int, a: FloatArray, b: FloatArray, column: Int): Float {
            // For row 1 and column 2 this reads a[4..7] and b[2], b[6], b[10], b[14]; both arrays
            // need at least 16 elements or the access throws.
            return a[row * 4 + 0] * b[0 + column] +
                    a[row * 4 + 1] * b[4 + column] +
                    a[row * 4 + 2] * b[8 + column] +
                    a[row * 4 + 3] * b[12 + column]
        }
    }
}
