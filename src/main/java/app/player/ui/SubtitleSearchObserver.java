/*
 * Filters subtitle sources the same way as the load observer but always uses the player's
 * preferred language, and copies each match into a new SourceItem holding only its id, name,
 * language and link. The first copy's link is downloaded to subs.zip, and the player's next button
 * is hidden. After three seconds a task on the main thread receives the copied list. A failed
 * request shows a toast saying no subtitles were found.
 */
package app.player.ui;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.ironsource.ow_2;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SourceItem;
import app.payment2.DownloadFileTask;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleSearchObserver implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public SubtitleSearchObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
    }

    @Override // observers.ResultObserver
    @RequiresApi(api = 24)
    public final void onNext(Object obj) {
        final List list = (List) obj;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;

        // Read anew for each result, so a changed preference applies to the next response.
        String defaultLanguage = easyPlexMainPlayer.preferences.getString("subs_default_lang", "English");
        ArrayList subtitles = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SourceItem item = (SourceItem) it.next();
            // Keeps only active srt subtitles in the preferred language
            if (item.getLink() != null && item.getFormat() != null && !item.getFormat().isEmpty() && item.getFormat().equals("srt") && item.getStatus() != null && item.getStatus().equals("1") && item.getType() != null && item.getLanguage().equals(defaultLanguage)) {
                // No duplicate check is made here, so equal sources can appear more than once.
                subtitles.add(new SourceItem(item.getId(), item.getName(), item.getLanguage(), item.getLink()));
            }
        }
        // With no match, nothing is downloaded and no delayed task is posted.
        if (!subtitles.isEmpty()) {
            final String path = easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
            new DownloadFileTask(path, new SubtitleSearchZipListener(this, subtitles)).execute(new String[]{((SourceItem) subtitles.get(0)).getLink()});
            EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activityRef;
            if (easyPlexMainPlayer2 != null) {
                easyPlexMainPlayer2.hideNextButton();
            }
            // The delay is 3000 ms here against 5000 ms in the load observer; in both it is
            // independent of download completion.
            new Handler(Looper.getMainLooper()).postDelayed(new ow_2(1, this, subtitles), 3000L);
        }
    }
}
