// Stand-in for PayPal Native Checkout SDK: Amount, the sum of a purchase unit (currency and value
// as text, e.g. "9.99"). It only holds them.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

public final class Amount {

    public final CurrencyCode currencyCode;
    public final String value;

    public Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
