// Stand-in for PayPal Native Checkout SDK: CountryPickerEvent, an event of the country picker.
// The app only casts it and hands it on to the SDK view that shows it, so it carries nothing
// here.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerEvent {
}
