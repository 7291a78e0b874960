package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavera.latinotv.ui.notifications.NotificationHandlerService;

import action.ReceiverAction;
import app.payment2.ViewUtils;

import java.util.Objects;

/**
 * Handles a local broadcast by forwarding its extras to NotificationHandlerService from the
 * success callback of a subscription tracked by the fragment.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        dz.a_2.a("TAG").b("Received local notification broadcast");
        String tag = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra is replaced with a generated id and written back into
        // the intent. That way the copy below and both callbacks all use the same tag.
        if (tag == null || tag.isEmpty()) {
            tag = String.valueOf(ViewUtils.generateId());
            intent.putExtra("tmdb", tag);
        }
        Intent intentS = new Intent(context, NotificationHandlerService.class);
        // Extras are copied after the tag is written. Swapping these two steps would leave the
        // service intent without the generated tag.
        intentS.putExtras(intent);
        nq.a_2 disposables = this.fragment.disposables;
        ReceiverAction receiverAction = new ReceiverAction(1, this, tag);
        wq.a_2 source = new wq.a_2<>(receiverAction);
        xq.c_2 ioScheduler = er.a_2.b;
        // Throws NullPointerException with the message "scheduler is null" when that scheduler
        // field is unset.
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        wq.c_2 subscribed = new wq.c_2<>(source, ioScheduler);
        mq.k_2 mainScheduler = lq.b_2.a();
        mq.l_2 observed = new wq.b_2<>(subscribed, mainScheduler);
        // Both the success and failure handlers receive the tag. Only the success handler also
        // gets the context and the service intent.
        com.applovin.impl.s40 onSuccess = new com.applovin.impl.s40(this, context, intentS, tag);
        com.applovin.impl.sdk.ad.k_2 onFailure = new com.applovin.impl.sdk.ad.k_2(tag, 4);
        sq.d_2 observer = new sq.d_2<>(onSuccess, onFailure);
        observed.a(observer);
        // The observer is added to the fragment's disposables, so it is held alongside the
        // fragment's other subscriptions.
        disposables.a(observer);
    }
}
