// Stand-in for PayPal Native Checkout SDK: PaymentButton, the PayPal button of the payment
// screens. setup() takes the app's CreateOrder and OnApprove callbacks; a click starts a checkout
// (e(), the SDK's hidden name for that step, which the app's merged Runnable
// com.amazon.device.ads.j0_2 also runs). The checkout asks CreateOrder for the order and then
// ends cancelled: no PayPal service is reached, the buyer never approves, OnApprove is never
// called and nothing is paid (unless a test set PayPalCheckout.paidForTests).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

public class PaymentButton extends FrameLayout {

    private static final String TAG = "PaymentButton";

    private CreateOrder createOrder;
    private OnApprove onApprove;

    /** The order id the last checkout was given; null if none. */
    public String lastOrderId;

    /** How many checkouts this button started; each one ended cancelled. */
    public int cancelledCheckouts;

    public PaymentButton(Context context) {
        super(context);
        init();
    }

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                e(PaymentButton.this);
            }
        });
    }

    /**
     * Keeps createOrder for the next click; onApprove is never called, as no checkout is approved.
     */
    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    /**
     * Runs one checkout: the order is made, then the checkout ends cancelled. Without setup() or
     * PayPalCheckout.setConfig() no checkout starts.
     */
    public static void e(PaymentButton button) {
        if (button.createOrder == null || PayPalCheckout.getConfig() == null) {
            Log.w(TAG, "PayPal checkout not started: no setup() or PayPalCheckout.setConfig()");
            return;
        }
        CreateOrderActions actions = new CreateOrderActions();
        button.createOrder.create(actions);
        button.lastOrderId = actions.getOrderId();
        if (PayPalCheckout.paidForTests) {
            String orderId = button.lastOrderId != null ? button.lastOrderId : "order-test-" + System.nanoTime();
            button.onApprove.onApprove(new com.paypal.checkout.approve.Approval(
                    new com.paypal.checkout.order.OrderActions(orderId)));
            return;
        }
        button.cancelledCheckouts++;
        Log.i(TAG, "PayPal checkout cancelled: this build reaches no PayPal service");
    }
}
