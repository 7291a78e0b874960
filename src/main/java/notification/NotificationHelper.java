package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download notifications. EasyPlexApp creates the single instance when notifications are
 * enabled, registers the five channels below (API 26+) and feeds update() with every change of the
 * stored downloads.
 */
public final class NotificationHelper {
    public static final String DEFAULT_CHANNEL_ID = "com.quavera.latinotv.DEFAULT_NOTIFY_CHAN";
    public static final String FOREGROUND_CHANNEL_ID = "com.quavera.latinotv.FOREGROUND_NOTIFY_CHAN";
    public static final String ACTIVE_CHANNEL_ID = "com.quavera.latinotv.ACTIVE_DOWNLOADS_NOTIFY_CHAN";
    public static final String PENDING_CHANNEL_ID = "com.quavera.latinotv.PENDING_DOWNLOADS_NOTIFY_CHAN";
    public static final String FINISHED_CHANNEL_ID = "com.quavera.latinotv.FINISHED_DOWNLOADS_NOTIFY_CHAN";

    /** Set once by EasyPlexApp (double-checked under the class lock). */
    public static volatile NotificationHelper instance;

    public final Context context;
    public final NotificationManager notificationManager;
    /** The download manager's database; its downloadDao() holds the download rows. */
    public final AppDatabase downloadRepository;
    /** The helper's subscriptions (the downloads feed). */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Downloads that have a notification showing. */
    private final Set<UUID> shown = new HashSet<>();

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.downloadRepository = AppDatabase.getInstance(this.context);
    }

    /**
     * Shows one notification per stored download (titled with its file name) and removes the
     * notifications of downloads that are gone. A stored download that nothing is fetching is
     * pending, so the notifications go to the pending channel. Runs on the main thread.
     */
    public void update(List<DownloadInfo> downloads) {
        Set<UUID> current = new HashSet<>();
        for (DownloadInfo info : downloads) {
            current.add(info.id);
            Notification notification = new NotificationCompat.Builder(context, PENDING_CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(info.fileName)
                    .setContentText(context.getText(R.string.pending))
                    .setOnlyAlertOnce(true)
                    .build();
            notificationManager.notify(info.id.hashCode(), notification);
        }
        for (UUID id : shown) {
            if (!current.contains(id)) {
                notificationManager.cancel(id.hashCode());
            }
        }
        shown.clear();
        shown.addAll(current);
    }
}
