/*
 * Holds the card-only payment screen's views from payment_stripe: Stripe's CardInputWidget for the
 * card details, the pay button and a progress bar. Unlike the PayPal and combined payment
 * bindings, it has no back button field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout payment_stripe, the Stripe card payment screen (ui.payment.PaymentStripe).
 */
public class PaymentStripeBinding extends ViewDataBinding {

    public final com.stripe.android.view.CardInputWidget cardInputWidget;
    public final android.widget.Button payButton;
    public final android.widget.ProgressBar progressBar;


    protected PaymentStripeBinding(View root) {
        super(null, root, 0);
        // The lookup is cast straight to the Stripe SDK widget, so a different view type under
        // card_input_widget throws ClassCastException when the binding is built.
        this.cardInputWidget = (com.stripe.android.view.CardInputWidget) root.findViewById(R.id.card_input_widget);
        this.payButton = (android.widget.Button) root.findViewById(R.id.pay_button);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
    }

    public static PaymentStripeBinding bind(View view) {
        return new PaymentStripeBinding(view);
    }

    public static PaymentStripeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentStripeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_stripe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
