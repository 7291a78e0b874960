/*
 * Behavior is fixed at construction by kind. For the payment case, the pay button is hidden and a
 * spinner shown before the card parameters go to PaymentHelper with a callback built from the same
 * Payment screen.
 */
package app.payment2

import android.app.Dialog
import android.view.View
import com.quavera.latinotv.ui.payment.Payment
import payments.PaymentHelper

// Kinds 0 and 1 dismiss a dialog; any other kind submits the card entered on a Payment screen.
class ClickHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The cast throws ClassCastException if target does not match the chosen kind.
            0 -> (target as Dialog).dismiss()
            1 -> (target as Dialog).dismiss()
            else -> {
                // Every kind other than 0 and 1 requires target to be a Payment with a non-null
                // binding.
                val payment = target as Payment
                payment.binding!!.payButton.visibility = View.GONE
                payment.binding!!.progressBar.visibility = View.VISIBLE
                val cardParams = payment.binding!!.cardInputWidget.paymentMethodCreateParams
                payment.binding!!.cardInputWidget.setCardHint("12121")
                PaymentHelper.createPaymentMethod(payment.paymentHelper, cardParams!!, com.quavera.latinotv.ui.payment.PaymentMethodCallback(payment))
            }
        }
    }
}
