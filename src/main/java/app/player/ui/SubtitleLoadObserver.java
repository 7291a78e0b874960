/*
 * Filters a list of subtitle sources down to active srt entries in one language and skips entries
 * equal to one already kept. The first match is downloaded to subs.zip under the app's external
 * files directory, and the player's next button is hidden. After five seconds a task on the main
 * thread receives the filtered list. The language comes from the constructor or from the player's
 * preference. Subscription, completion and errors are ignored.
 */
package app.player.ui;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SourceItem;
import app.payment2.DownloadFileTask;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SubtitleLoadObserver implements ResultObserver {

    /**
     * Compared with each item's language using exact, case-sensitive equals.
     */
    public final String language;

    public final EasyPlexMainPlayer player;

    /** The player's form: the language is the "subs_default_lang" preference ("English" when unset). */
    public SubtitleLoadObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this(easyPlexMainPlayer, easyPlexMainPlayer.preferences.getString("subs_default_lang", "English"));
    }

    public SubtitleLoadObserver(EasyPlexMainPlayer easyPlexMainPlayer, String language) {
        this.player = easyPlexMainPlayer;
        this.language = language;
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
    }

    @Override // observers.ResultObserver
    public final void onNext(Object obj) {
        SourceItem item;
        final List list = (List) obj;
        ArrayList subtitles = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            item = (SourceItem) it.next();
            // contains() checks the list kept so far, relying on SourceItem's equals, so a source
            // equal to one already kept is skipped.
            if (!subtitles.contains(item)) {
                // Keeps only active srt subtitles in the requested language
                if (item.getLink() != null && item.getFormat() != null && !item.getFormat().isEmpty() && Objects.equals(item.getFormat(), "srt") && item.getStatus() != null && item.getStatus().equals("1") && item.getType() != null && item.getLanguage().equals(this.language)) {
                    subtitles.add(item);
                }
            }
        }
        // An empty match list does nothing: no download starts, the button is left alone and no
        // delayed task is posted.
        if (!subtitles.isEmpty()) {
            EasyPlexMainPlayer easyPlexMainPlayer = this.player;
            // The data directory's absolute path is passed as the type argument of
            // getExternalFilesDir, and the zip file name is appended; the other subtitle observers
            // build the same path.
            String path = easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
            SubtitleLoadZipListener listener = new SubtitleLoadZipListener(this, subtitles);
            // Only the first match's link is downloaded, while the listener receives the whole
            // filtered list.
            new DownloadFileTask(path, listener).execute(new String[]{((SourceItem) subtitles.get(0)).getLink()});
            EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activityRef;
            if (easyPlexMainPlayer2 != null) {
                easyPlexMainPlayer2.hideNextButton();
            }
            // The task runs 5000 ms later on the main looper, whether or not the download has
            // finished by then.
            new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.impl.mediation.s_2(4, this, subtitles), 5000L);
        }
    }
}
