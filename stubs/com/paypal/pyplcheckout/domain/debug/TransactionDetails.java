// Stand-in for PayPal Native Checkout SDK: TransactionDetails, the details of the transaction
// shown on the pay sheet. The app only casts it and hands it on to the SDK view that shows it,
// so it carries nothing here.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
