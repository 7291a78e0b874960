package com.applovin.impl;

import android.content.Context;
import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Notification;

import app.home.NotificationReceiver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success step of the home tab's notification receiver (app code the shrinker placed here): once
 * earlier copies of the notification are gone, the new one is stored (tag, title, message, image,
 * type and link from the broadcast's extras) and the notification service is started with those
 * extras to show it.
 */
public final class s40 implements Consumer<Object> {
    public final NotificationReceiver receiver;
    public final Context context;
    public final Intent serviceIntent;
    public final String tag;

    public s40(NotificationReceiver receiver, Context context, Intent serviceIntent, String tag) {
        this.receiver = receiver;
        this.context = context;
        this.serviceIntent = serviceIntent;
        this.tag = tag;
    }

    @Override
    public void accept(Object result) {
        Notification notification = new Notification(tag,
                serviceIntent.getStringExtra("title"),
                serviceIntent.getStringExtra("message"),
                serviceIntent.getStringExtra("image"),
                serviceIntent.getStringExtra("type"),
                serviceIntent.getStringExtra("link"));
        receiver.fragment.disposables.add(Completable
                .fromAction(() -> receiver.fragment.repository.notificationsDao.insert(notification))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { }));
        context.startService(serviceIntent);
    }
}
