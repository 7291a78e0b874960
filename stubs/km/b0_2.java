// Stand-in for an obfuscated class of the Stripe Android SDK (km.b0_2): the payment options
// screen's state mapper (PaymentOptionsStateMapper). The sheet that builds one is not in this
// build; it keeps the three values its combine step (km.a0_2) reads.
package km;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b0_2 {

    /** Names a payment method type (PaymentOptionsStateMapper.nameProvider). */
    public final Function1<String, String> e;

    /** Whether the sheet is not the payment flow: only then Google Pay and Link are offered. */
    public final boolean f;

    /** Whether saved cards may be removed (isCbcEligible). */
    public final Function0<Boolean> g;

    public b0_2(Function1<String, String> nameProvider, boolean notPaymentFlow, Function0<Boolean> cbcEligible) {
        this.e = nameProvider;
        this.f = notPaymentFlow;
        this.g = cbcEligible;
    }
}
