// Stand-in for PayPal Native Checkout SDK: AddressFieldLabels, the labels of the address form
// fields. The app only casts it and hands it on to the SDK view that shows it, so it carries
// nothing here.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressFieldLabels {
}
