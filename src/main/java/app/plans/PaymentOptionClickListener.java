/*
 * One click listener serves two kinds of row, chosen by type. For type 0 it reads the payment
 * method from the owning PlansAdapter's settings and opens the matching payment screen with the
 * plan as the "payment" extra; if PayPal is chosen but has no client id, it shows a warning dialog
 * instead. For any other type it opens an episode through ViewUtils.openEpisode and hides the
 * dialog it was given. The three Object fields only mean something together with type, and a
 * mismatched set fails with a ClassCastException on click.
 */
package app.plans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import app.episode.dialogs.EpisodePresenter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.handlers2.DialogDismissAllListener;
import com.quavera.latinotv.util.Dialogs;
import settings.AppSettings;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.plans.Plan;
import com.quavera.latinotv.ui.payment.Payment;
import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.payment.PaymentStripe;
import com.quavera.latinotv.ui.streaming.DialogDismissListener;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object arg;
    public final Object item;

    public PaymentOptionClickListener(Object holder, Object arg, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.arg = arg;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects holder, arg and item to be a PlanViewHolder, a Context and a Plan, as
        // PlansAdapter.onBindViewHolder passes them; any other type expects an EpisodePresenter, a
        // LatestEpisodes and a Dialog.
        switch (type) {
            case 0:
                PlansAdapter adapter = ((PlansAdapter.PlanViewHolder) holder).adapter;
                String paymentType = adapter.viewModel.getSettings().getPaymentMethod();
                // The literals are the receivers, so a null method gives false rather than
                // throwing; a method other than "All", "Paypal" or "Stripe", including null or a
                // different case, makes the click do nothing.
                boolean equals = "All".equals(paymentType);
                Context ctx = (Context) arg;
                Plan plan = (Plan) item;
                if (equals) {
                    Intent intent = new Intent(ctx, Payment.class);
                    intent.putExtra("payment", plan);
                    ctx.startActivity(intent);
                } else if ("Paypal".equals(paymentType)) {
                    // Only null counts as missing here, so an empty client id still opens the
                    // PayPal screen.
                    if (adapter.viewModel.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(ctx, PaymentPaypal.class);
                        intent.putExtra("payment", plan);
                        ctx.startActivity(intent);
                    } else {
                        Dialog dialog = Dialogs.create(ctx, Window.FEATURE_NO_TITLE, R.layout.dialog_paypal_warning, true);
                        WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                        params.copyFrom(dialog.getWindow().getAttributes());
                        // Width and height are set after copyFrom so they replace the window's
                        // current size.
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissAllListener(dialog, 2));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                        dialog.show();
                        // The params are applied after show(), once the dialog's window is
                        // displayed.
                        dialog.getWindow().setAttributes(params);
                    }
                } else if ("Stripe".equals(paymentType)) {
                    Intent intent = new Intent(ctx, PaymentStripe.class);
                    intent.putExtra("payment", plan);
                    ctx.startActivity(intent);
                }
                break;
            default:
                LatestEpisodeAdapter.SearchViewHolder viewHolder = ((EpisodePresenter) holder).viewHolder;
                Context context = viewHolder.adapter.context;
                LatestEpisodes episode = (LatestEpisodes) arg;
                String episodeName = episode.getEpisodeName();
                AppSettings settings = viewHolder.adapter.settings;
                ViewUtils.openEpisode(context, episodeName, episode);
                ((Dialog) item).hide();
                break;
        }
    }
}
