// Stand-in for a Stripe SDK internal reached through its shrinker name (com.stripe.android.core.networking.f_2):
// the request executor AppModuleProvider (id 1) builds over a work context and the logger. This
// stand-in executes no request; it keeps what it is given.
package com.stripe.android.core.networking;

import kotlin.coroutines.CoroutineContext;

public class f_2 {

    public final CoroutineContext workContext;
    public final xj.b_2 logger;
    public final int flags;

    public f_2(CoroutineContext workContext, xj.b_2 logger, int flags) {
        this.workContext = workContext;
        this.logger = logger;
        this.flags = flags;
    }
}
