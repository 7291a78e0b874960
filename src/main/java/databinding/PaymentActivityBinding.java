/*
 * Finds the payment screen's views by id in the inflated payment_activity tree. These are a back
 * icon, the payment container, Stripe's CardInputWidget with its pay button, a PayPal
 * PaymentButton, and two progress indicators. Card and PayPal payment share this one layout,
 * unlike the separate Stripe-only and PayPal-only bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout payment_activity, the plan payment screen (ui.payment.Payment): card form, PayPal button and loading states.
 */
public class PaymentActivityBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout paymentLayout;
    /**
     * The SDK widget classes are cast to directly, so the layout must use exactly these types, or
     * subclasses, under these ids.
     */
    public final com.stripe.android.view.CardInputWidget cardInputWidget;
    public final android.widget.Button payButton;
    public final com.paypal.checkout.paymentbutton.PaymentButton paypalButton;
    public final android.widget.ProgressBar progressBar;
    /**
     * progressBar and loader are two distinct ProgressBars with different ids, so showing one does
     * not affect the other.
     */
    public final android.widget.ProgressBar loader;


    protected PaymentActivityBinding(View root) {
        super(null, root, 0);
        this.backButton = (android.widget.ImageView) root.findViewById(R.id.back_button);
        this.paymentLayout = (android.widget.LinearLayout) root.findViewById(R.id.payment_layout);
        this.cardInputWidget = (com.stripe.android.view.CardInputWidget) root.findViewById(R.id.card_input_widget);
        this.payButton = (android.widget.Button) root.findViewById(R.id.pay_button);
        this.paypalButton = (com.paypal.checkout.paymentbutton.PaymentButton) root.findViewById(R.id.paypal_button);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.loader = (android.widget.ProgressBar) root.findViewById(R.id.loader);
    }

    public static PaymentActivityBinding bind(View view) {
        return new PaymentActivityBinding(view);
    }

    public static PaymentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
