// Stand-in for PayPal Native Checkout SDK: ResultData, the data that goes with an event on the
// checkout event bus. The app only receives it in its EventListener classes and hands it on, so
// it carries nothing here.
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
