/*
 * Handles a source pick from a history entry's stream list, using the picked index to select a
 * video from the DownloadTrack's first episode. It stores a non-empty token and app name in
 * AppConfig and then routes the video. Embedded links open in EmbedActivity, and resolvable links
 * go through a new VideoResolver whose listener is a QualityCallback. Other links either show a
 * bottom sheet of player options or start at once through HistoryHolder.launchStream, depending on
 * the player chooser setting.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.settings.listeners.DismissDialogClickListener;

import app.ads.RewardAdClickListener;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import app.ads2.HistoryPresenter.HistoryHolder;

import com.quavera.latinotv.util.Dialogs;
import launcher.IntentLauncher;

import video.resolver.VideoResolver;

import settings.AppSettings;

import downloads.DownloadTrack;

import app.payment2.AppConfig;

public final class StreamChoiceListenerB implements DialogInterface.OnClickListener {
    public final HistoryHolder.HistoryItemClickListener parent;
    public final History history;
    public final DownloadTrack stream;

    public StreamChoiceListenerB(HistoryHolder.HistoryItemClickListener historyItemClickListener, DownloadTrack downloadTrack, History history) {
        this.parent = historyItemClickListener;
        this.stream = downloadTrack;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoResolver videoResolver;
        this.parent.getClass();
        DownloadTrack downloadTrack = this.stream;
        // A null or empty value leaves the earlier static AppConfig value unchanged.
        if (downloadTrack.getEpisodes().get(0).getVideos().get(which).getUserToken() != null && !downloadTrack.getEpisodes().get(0).getVideos().get(which).getUserToken().isEmpty()) {
            AppConfig.userToken = downloadTrack.getEpisodes().get(0).getVideos().get(which).getUserToken();
        }
        if (downloadTrack.getEpisodes().get(0).getVideos().get(which).getAppName() != null && !downloadTrack.getEpisodes().get(0).getVideos().get(which).getAppName().isEmpty()) {
            AppConfig.appName = downloadTrack.getEpisodes().get(0).getVideos().get(which).getAppName();
        }
        HistoryHolder historyHolder2 = this.parent.holder;
        if (downloadTrack.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            HistoryPresenter historyPresenter = historyHolder2.presenter;
            String link = downloadTrack.getEpisodes().get(0).getVideos().get(which).getLink();
            historyHolder2.getClass();
            Intent intent = new Intent(historyPresenter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            historyPresenter.context.startActivity(intent);
        } else if (downloadTrack.getEpisodes().get(0).getVideos().get(which).getResolve() == 1) {
            // Each pick puts a new resolver on the presenter, replacing any previous one along
            // with its listener.
            historyHolder2.presenter.resolver = new VideoResolver(historyHolder2.presenter.context);
            AppSettings appSettings = historyHolder2.presenter.settings;
            // With an API token present and the settings not restricted, the static resolver token
            // comes from getResolverToken(). Otherwise the previous static value stays.
            if (appSettings.getSettings().getApiToken() != null && !IntentLauncher.isRestricted(appSettings)) {
                VideoResolver.apiToken = appSettings.getSettings().getResolverToken();
            }
            historyHolder2.presenter.resolver.getClass();
            VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
            // The listener is set before resolve() starts, carrying the parent, track, history and
            // index.
            historyHolder2.presenter.resolver.listener = new QualityCallback(this.parent, downloadTrack, this.history, which);
            videoResolver = historyHolder2.presenter.resolver;
                videoResolver.resolve(downloadTrack.getEpisodes().get(0).getVideos().get(which).getLink());
        } else {
            if (historyHolder2.presenter.settings.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(historyHolder2.presenter.context);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                // copyFrom loads the window's current attributes into the params. The gravity and
                // size set afterwards override the copied values, pinning the sheet to the bottom
                // at full width and height.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option row gets a separate listener over the same track, index and dialog.
                // The webCast row's listener takes type 0, and RewardAdClickListener, the only one
                // given the History, takes type 1.
                linearLayout.setOnClickListener(new SourceLinkClickListener(this.parent, downloadTrack, which, dialog));
                linearLayout2.setOnClickListener(new CopyLinkClickListener(this.parent, downloadTrack, which, dialog));
                linearLayout4.setOnClickListener(new VlcPlayClickListener(this.parent, downloadTrack, which, dialog, 0));
                linearLayout3.setOnClickListener(new RewardAdClickListener(this.parent, downloadTrack, this.history, which, dialog, 1));
                // The attributes are written after show() so they land on the displayed window.
                // The close button dismisses the sheet through DismissDialogClickListener with
                // type 2.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Any player chooser value other than 1 plays the link straight away without the
                // sheet.
                HistoryHolder.launchStream(historyHolder2, downloadTrack, this.history, which, downloadTrack.getEpisodes().get(0).getVideos().get(which).getLink());
            }
        }
     }
}
