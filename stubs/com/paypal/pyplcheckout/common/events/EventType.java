// Stand-in for PayPal Native Checkout SDK: EventType, the kind of an event on the checkout event
// bus, named by a string. The app only receives it in its EventListener classes and hands it on.
package com.paypal.pyplcheckout.common.events;

public final class EventType {

    public final String name;

    public EventType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
