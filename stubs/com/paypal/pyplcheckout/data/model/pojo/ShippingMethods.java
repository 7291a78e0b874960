// Stand-in for PayPal Native Checkout SDK: ShippingMethods, the shipping methods offered for an
// order. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
