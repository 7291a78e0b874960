// Stand-in for PayPal Native Checkout SDK: CheckoutAnimationSequence, the pay sheet's open/close
// animation. No checkout session runs in this build, so its steps only note which one ran last.
// The one-letter statics keep the SDK's hidden names because the app's merged Runnables
// (com.amazon.device.ads) call them.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {

    /** The name of the last step run; null before any. */
    public String lastStep;

    public static void a(CheckoutAnimationSequence sequence) {
        sequence.lastStep = "a";
    }

    public static void b(CheckoutAnimationSequence sequence) {
        sequence.lastStep = "b";
    }
}
