// Stand-in for PayPal Native Checkout SDK: EventListener, a listener on the checkout event bus;
// the app's merged listener classes implement it and get each event with its type and data.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {

    void onEvent(EventType eventType, ResultData resultData);
}
