package app.player.ui;

import android.content.Context;

/** Owner of the Srt/Vtt/Ass unzip consumers: the context whose data folder receives the file. */
public final class SubtitleDownloader {
    public final Context context;

    public SubtitleDownloader(Context context) {
        this.context = context;
    }
}
