/*
 * Handles a click on a subtitle track in a dialog. It downloads the track's archive to subs.zip
 * with a SubtitleZipListener, shows a toast and hides the next button when activityRef is set. It
 * then posts a runnable for the track's type to the main looper 5000 ms later and dismisses the
 * dialog.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleTrack;
import app.payment2.DownloadFileTask;

public final class SubtitleTrackClickListener implements DialogInterface.OnClickListener {
    public final SubtitlePicker owner;
    public final List tracks;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SubtitlePicker picker = owner;
        List list = tracks;
        EasyPlexMainPlayer player = picker.player;
        // which, the clicked row, is the index into tracks throughout this method. The list must
        // therefore be in the same order as the dialog's items.
        DownloadFileTask task = new DownloadFileTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleZipListener(picker, (ArrayList) list, which));
        task.execute(((SubtitleTrack) list.get(which)).getUrl());
        Toast.makeText(player, "The " + ((SubtitleTrack) list.get(which)).getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        if (player.activityRef != null) {
            player.activityRef.hideNextButton();
        }
        // Load the extracted subtitle once the download has had time to finish
        if ("srt".equals(((SubtitleTrack) list.get(which)).getType())) {
            new Handler(Looper.getMainLooper()).postDelayed(new SubtitleDownloadRunnable(picker, (ArrayList) list, which), 5000);
        } else if ("vtt".equals(((SubtitleTrack) list.get(which)).getType())) {
            new Handler(Looper.getMainLooper()).postDelayed(new VttSubtitleRunnable(picker, (ArrayList) list, which), 5000);
        } else if ("ssa".equals(((SubtitleTrack) list.get(which)).getType())) {
            new Handler(Looper.getMainLooper()).postDelayed(new SsaSubtitleRunnable(picker, (ArrayList) list, which), 5000);
        }
        dialogInterface.dismiss();
    }

    public SubtitleTrackClickListener(SubtitlePicker subtitlePicker, ArrayList arrayList) {
        owner = subtitlePicker;
        tracks = arrayList;
    }
}
