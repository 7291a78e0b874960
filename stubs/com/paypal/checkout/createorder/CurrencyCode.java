// Stand-in for PayPal Native Checkout SDK: CurrencyCode, the currencies PayPal takes. The payment
// screens look the configured currency up by its ISO 4217 code with valueOf(), so all the codes
// PayPal accepts are here.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP,
    RUB, SGD, SEK, CHF, THB, USD
}
