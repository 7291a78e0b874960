// Stand-in for an obfuscated class of the Stripe Android SDK (sl.b0_2): the state of the payment
// options screen (PaymentOptionsState), as sl.c0_2 builds it. The sheet that shows it is not in
// this build.
package sl;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

public final class b0_2 {

    public final List paymentMethods;
    public final boolean showGooglePay;
    public final boolean showLink;
    public final PaymentSelection selection;

    public b0_2(List paymentMethods, boolean showGooglePay, boolean showLink, PaymentSelection selection) {
        this.paymentMethods = paymentMethods;
        this.showGooglePay = showGooglePay;
        this.showLink = showLink;
        this.selection = selection;
    }
}
