// Stand-in for Stripe Android SDK: the customer sheet's payment-method label lookup (shrinker
// name g_2), a function from a payment-method code (such as "card") to the label shown for it;
// a code without a label shows as itself.
package com.stripe.android.customersheet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<String, String> {

    private final Map<String, String> labels;

    public g_2(Map<String, String> labels) {
        this.labels = Collections.unmodifiableMap(new HashMap<>(labels));
    }

    @Override
    public String invoke(String code) {
        String label = labels.get(code);
        return label != null ? label : code;
    }
}
