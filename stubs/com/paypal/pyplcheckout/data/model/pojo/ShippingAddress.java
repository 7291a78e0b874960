// Stand-in for PayPal Native Checkout SDK: ShippingAddress, a buyer's shipping address. The app
// only casts it and hands it on to the SDK view that shows it, so it carries nothing here.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingAddress {
}
