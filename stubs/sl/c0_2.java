// Stand-in for an obfuscated class of the Stripe Android SDK (sl.c0_2): the factory of the payment
// options state (PaymentOptionsStateFactory). It keeps the saved methods, the two wallet flags and
// the current selection; the sheet that would name and list them is not in this build.
package sl;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class c0_2 {

    private c0_2() {
    }

    public static b0_2 a(List paymentMethods, boolean showGooglePay, boolean showLink,
                         PaymentSelection currentSelection, Function1<String, String> nameProvider,
                         boolean canRemovePaymentMethods) {
        return new b0_2(paymentMethods, showGooglePay, showLink, currentSelection);
    }
}
