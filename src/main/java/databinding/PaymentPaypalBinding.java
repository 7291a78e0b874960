/*
 * Holds the three views of the PayPal-only payment screen: a back icon, PayPal's PaymentButton and
 * a progress indicator, looked up by id in payment_paypal. bind wraps an existing tree, while
 * inflate creates one and attaches it only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout payment_paypal, the PayPal payment screen (ui.payment.PaymentPaypal).
 */
public class PaymentPaypalBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final com.paypal.checkout.paymentbutton.PaymentButton paypalButton;
    public final android.widget.ProgressBar progressBar;


    protected PaymentPaypalBinding(View root) {
        super(null, root, 0);
        this.backButton = (android.widget.ImageView) root.findViewById(R.id.back_button);
        this.paypalButton = (com.paypal.checkout.paymentbutton.PaymentButton) root.findViewById(R.id.paypal_button);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
    }

    public static PaymentPaypalBinding bind(View view) {
        return new PaymentPaypalBinding(view);
    }

    public static PaymentPaypalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentPaypalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true with a null parent fails at addView, so that combination
        // needs a real container.
        View root = inflater.inflate(R.layout.payment_paypal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
