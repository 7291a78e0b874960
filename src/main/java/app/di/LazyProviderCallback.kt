/*
 * Runs one of three actions by kind: 0 reads field c of the provided PaymentConfiguration, 1
 * focuses the widget's CVC field and returns Unit, others return call's a.d().
 */
package app.di

import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardInputWidget

class LazyProviderCallback (val call: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((call as javax.inject.Provider<*>).get() as PaymentConfiguration).c
            1 -> {
                (call as CardInputWidget).cvcEditText.requestFocus()
                Unit
            }
            else -> (call as wj.k_2).a.d()
        }
    }

}
