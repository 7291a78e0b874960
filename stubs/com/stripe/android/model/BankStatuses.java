// Stand-in for Stripe Android SDK: BankStatuses, which banks are online for bank payments, by
// bank name, as Stripe's parsed_bank_status answer gives them (density.BankStatusesParser builds
// it). BankStatuses(0) is the parser's empty result: no statuses.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BankStatuses implements StripeModel {

    /** The status of each bank, by name; never null. */
    public final Map<String, ?> statuses;

    public BankStatuses(Map<String, ?> statuses) {
        this.statuses = Collections.unmodifiableMap(new HashMap<>(statuses));
    }

    /** No statuses; the parser passes 0. */
    public BankStatuses(int flags) {
        this.statuses = Collections.emptyMap();
    }
}
