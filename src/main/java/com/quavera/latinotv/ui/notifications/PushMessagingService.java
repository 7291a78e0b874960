package com.quavera.latinotv.ui.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the pushes of the topic that the settings' push switch subscribes to and hands each to
 * the app as the local broadcast com.quavera.latinotv.NOTIFICATION_RECEIVED, which the home tab's
 * NotificationReceiver stores and shows. The message's data becomes the broadcast's extras: title,
 * message and image (what the list and the status bar show), type and link (what a tap opens) and
 * tmdb (the id of the title it points to).
 */
public class PushMessagingService extends FirebaseMessagingService {

    static final String[] EXTRAS = {"title", "message", "image", "type", "link", "tmdb"};

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent intent = new Intent("com.quavera.latinotv.NOTIFICATION_RECEIVED");
        for (String key : EXTRAS) {
            intent.putExtra(key, message.getData().get(key));
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
