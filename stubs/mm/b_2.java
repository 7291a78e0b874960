// Stand-in for a Stripe SDK internal reached through its shrinker name (mm.b_2): AppModuleProvider (id 1) builds
// one over the request executor. Only what the app calls.
package mm;

import com.stripe.android.core.networking.f_2;

public class b_2 {

    public final f_2 requestExecutor;

    public b_2(f_2 requestExecutor) {
        this.requestExecutor = requestExecutor;
    }
}
