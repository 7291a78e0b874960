// Stand-in for PayPal Native Checkout SDK: ContingencyEventsModel, a contingency event (a step
// the buyer must take) that the pay sheet shows. The app only casts it and hands it on to the
// SDK view that shows it, so it carries nothing here.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
