package com.quavera.latinotv.ui.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.splash.SplashActivity;

/**
 * Shows a received notification (title and message from the extras of its start intent) in the
 * status bar; a tap opens the app. Afterwards the app is told that the notification was
 * processed (the home tab refreshes its list), and the service stops.
 */
public class NotificationHandlerService extends Service {

    /** Channel of the content notifications. */
    public static final String CHANNEL_ID = "content_notifications";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            show(intent);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("com.quavera.latinotv.ACTION_NOTIFICATION_PROCESSED"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void show(Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, SplashActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pending = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String tag = intent.getStringExtra("tmdb");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(tag != null ? tag.hashCode() : 0, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
