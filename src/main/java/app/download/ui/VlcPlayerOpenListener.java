/*
 * Opens a download's stored video URL in one fixed external player package through a VIEW intent.
 * The intent carries the title and poster, plus a header bundle with the user agent from the app
 * settings. If no activity can handle the intent, the store page for that package opens instead.
 */
package app.download.ui;

import launcher.IntentLauncher;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Download;

public final class VlcPlayerOpenListener implements View.OnClickListener {

    public final DownloadActions holder;

    public final Download download;

    public final Context context;

    public final Dialog playChooserDialog;

    public VlcPlayerOpenListener(DownloadActions holder, Download download, Context context, Dialog playChooserDialog2) {
        this.holder = holder;
        this.download = download;
        this.context = context;
        this.playChooserDialog = playChooserDialog2;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = playChooserDialog;
        DownloadActions holder = this.holder;
        Intent intent = new Intent("android.intent.action.VIEW");
        Download download = this.download;
        // The URI comes straight from the download's videoUrl, and setPackage limits resolution to
        // the one player. A missing player therefore raises ActivityNotFoundException instead of
        // showing a chooser.
        intent.setDataAndType(Uri.parse(download.videoUrl), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPoster());
        Bundle bundle = new Bundle();
        // The user agent is read through the holder's view holder at click time, so a settings
        // change made after the listener was built still applies.
        bundle.putString("User-Agent", holder.viewHolder.outer.settingsManager.getSettings().getUserAgent());
        // The same bundle goes under the platform's HTTP-headers extra and under a plain headers
        // key, so a player that reads either name gets the user agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // The dialog is hidden only after a successful start; when the player is missing it
            // stays open behind the store page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            IntentLauncher.startWithData("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }

    }
}
