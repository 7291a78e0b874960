// Stand-in for PayPal Native Checkout SDK: AddressAutoCompletePlaceIdResponse, the place looked
// up for an address suggestion. The app only casts it and hands it on to the SDK view that shows
// it, so it carries nothing here.
package com.paypal.pyplcheckout.data.model.pojo.response;

public class AddressAutoCompletePlaceIdResponse {
}
