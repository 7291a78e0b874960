/*
 * Handles a local notification broadcast for the home fragment. It makes sure the intent carries a
 * "tmdb" extra, copies the extras into an intent for NotificationHandlerService, runs
 * ReceiverAction on a background thread, and delivers the outcome to success or failure callbacks
 * on the main thread. The subscription is tracked by the fragment's disposables.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavera.latinotv.ui.notifications.NotificationHandlerService;

import action.ReceiverAction;
import app.payment2.ViewUtils;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import timber.log.Timber;

public final class NotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Timber.tag("TAG").d("Received local notification broadcast");
        String tag = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra is replaced with a generated id and written back, so the
        // extras copied below and both callbacks all see the same tag.
        if (tag == null || tag.isEmpty()) {
            tag = String.valueOf(ViewUtils.generateId());
            intent.putExtra("tmdb", tag);
        }
        Intent intentS = new Intent(context, NotificationHandlerService.class);
        // Copies every extra from the broadcast, including a "tmdb" value filled in just above.
        intentS.putExtras(intent);
        CompositeDisposable disposables = this.fragment.disposables;
        ReceiverAction receiverAction = new ReceiverAction(1, this, tag);
        // fromCallable defers ReceiverAction until subscription. subscribeOn moves that work to
        // the io scheduler, and observeOn returns the result to the main thread for the callbacks.
        Single source = Single.fromCallable(receiverAction);
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Single subscribed = source.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observed = subscribed.observeOn(mainScheduler);
        com.applovin.impl.s40 onSuccess = new com.applovin.impl.s40(this, context, intentS, tag);
        com.applovin.impl.sdk.ad.k_2 onFailure = new com.applovin.impl.sdk.ad.k_2(tag, 4);
        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onFailure);
        observed.subscribe(observer);
        // Tracking the observer lets the fragment cancel pending work by clearing its
        // CompositeDisposable. If that composite is already disposed, add disposes the observer at
        // once.
        disposables.add(observer);
    }
}
