/*
 * Composable lambda that lays the sheet out as a column and picks its body by the runtime type of
 * state. Unless the same skip check as SheetBody applies, it builds a column measure policy and a
 * UiNode, sets the policy, the composition locals and the key hash on that node, then renders
 * loading, detail, content or payment-selection content. Every body except loading is followed by
 * a BottomSpacer. Unlike the single-purpose sheet lambdas, it passes a null modifier and a fixed 8
 * instead of flags derived from a field.
 */
package app.sheet

import alignment.AxisAlignment
import androidx.compose.runtime.Composer
import com.amazon.aps.ads.util.adview.h_2
import com.applovin.impl.b00
import com.stripe.android.customersheet.g_2
import com.stripe.android.customersheet.k_2
import com.stripe.android.customersheet.y_2
import composition.Materializer
import datasource.SheetDataSource
import providers.ContextProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.Arrangements
import layout.ColumnLayout
import nodes.UiNode
import runtime.ComposeChecks
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UpdateScope
import spacing.BottomSpacer
import widgets.LoadingContent

class SheetScaffold(val state: y_2, val onResult: Function1<k_2, Unit>, labelMapper: g_2, val dataSource: ContextProvider<SheetDataSource.Factory>) :
    Function2<Any?, Any?, Any?> {
    val labelMapper: Function1<String, String> = labelMapper

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Same test as SheetBody: e.g. an argument of 6 with composer.b() true takes the skip
        // branch.
        if (((o1 as Number).toInt() and 0xb) == 2 && composer.b()) {
            composer.j()
        } else {
            // The modifier from b_2.a() is wrapped by Materializer.of and handed to b00.d along
            // with an UpdateScope over this composer.
            val modifier = androidx.compose.animation.b_2.a()
            composer.B(-483455358)
            val policy = ColumnLayout.measurePolicy(Arrangements.top, AxisAlignment.Defaults.start, composer, 0)
            composer.B(-1323940314)
            val keyHash = composer.I()
            val locals = composer.d()
            val nodeFactory = UiNode.Defaults.factory
            val content = Materializer.of(modifier)
            // If the applier is not a NodeApplier, ComposeChecks.invalidApplier() is called before
            // the node work below.
            if (composer.v() !is NodeApplier<*>) {
                ComposeChecks.invalidApplier()
            }
            composer.i()
            // composer.t() chooses between composer.G with the node factory and composer.e(); the
            // same t() result also forces the key-hash update below.
            if (composer.t()) {
                composer.G(nodeFactory)
            } else {
                composer.e()
            }
            NodeUpdater.set(composer, policy, UiNode.Defaults.setPolicy)
            NodeUpdater.set(composer, locals, UiNode.Defaults.setLocals)
            val setKeyHash = UiNode.Defaults.setKeyHash
            // The key hash is written when t() is true or when the slot value from composer.C()
            // differs from keyHash.
            if (composer.t() || composer.C() != keyHash) {
                h_2.f(keyHash, composer, keyHash, setKeyHash)
            }
            b00.d(0, content, UpdateScope(composer), composer, 2058660585)
            // A state that is none of c_2, d_2, a_2 or b_2 gets an empty keyed group and renders
            // nothing.
            when (state) {
                is y_2.c_2 -> {
                    composer.B(-1832803468)
                    LoadingContent.render(null, composer, 0, 1)
                    composer.K()
                }
                is y_2.d_2 -> {
                    composer.B(-1832803321)
                    // Unlike SheetDetailContent, this call passes a null modifier and a fixed 8
                    // rather than a value derived from flags.
                    SheetContents.detail(
                        state,
                        onResult,
                        labelMapper as g_2,
                        null,
                        composer,
                        8
                    )
                    BottomSpacer.render(composer, 0)
                    composer.K()
                }
                is y_2.a_2 -> {
                    composer.B(-1832802906)
                    // This branch nests a second keyed group, so it pairs two composer.B calls
                    // with two composer.K calls, while the other branches pair one with one.
                    composer.B(-1832802476)
                    SheetContents.content(
                        state,
                        onResult,
                        null,
                        composer,
                        8
                    )
                    composer.K()
                    BottomSpacer.render(composer, 0)
                    composer.K()
                }
                is y_2.b_2 -> {
                    composer.B(-1832802104)
                    SheetContents.paymentSelection(state, null, composer, 8)
                    BottomSpacer.render(composer, 0)
                    composer.K()
                }
                else -> {
                    composer.B(-1832801890)
                    composer.K()
                }
            }
            composer.K()
            composer.f()
            composer.K()
            composer.K()
        }
        return Unit
    }
}
