/*
 * Reacts to a pick in a dialog that lists a media's links, with i indexing media.getLinks(). A
 * non-empty user token and app name on the link are first copied into static AppConfig fields. The
 * link then takes one of four paths. Type 1 opens EmbedActivity with the URL. Resolver mode 1
 * starts a VideoResolver whose result goes to a CastQualityCallback. Otherwise a connected Cast
 * session receives the URL, and without one the player-type preference picks between a bottom
 * chooser dialog and direct in-app playback. The list dialog is dismissed after whichever path
 * ran.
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

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import app.details.DialogDismissListener2;
import app.handlers2.AdPlayerClickListener;
import app.handlers2.MediaDownloadClickListener;
import app.payment2.AppConfig;
import com.quavera.latinotv.util.Dialogs;
import launcher.IntentLauncher;
import video.resolver.VideoResolver;

public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    public final HistoryItemOwner owner;
    public final Media media;
    /**
     * Captured when the list was built; it is only checked here, never refreshed.
     */
    public final CastSession castSession;
    public final History history;

    public StreamItemClickListener(HistoryItemOwner owner, Media media, CastSession castSession, History history) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryItemOwner historyItemOwner = this.owner;
        Media media = this.media;
        CastSession castSession = this.castSession;
        History history = this.history;
        // A null or empty token leaves the previous AppConfig.userToken in place, so a value set
        // by an earlier link stays in effect.
        if (!(media.getLinks().get(i).getUserToken() == null || media.getLinks().get(i).getUserToken().isEmpty())) {
            AppConfig.userToken = media.getLinks().get(i).getUserToken();
        }
        // The same rule holds for the app name: only a non-empty value replaces AppConfig.appName.
        if (!(media.getLinks().get(i).getAppName() == null || media.getLinks().get(i).getAppName().isEmpty())) {
            AppConfig.appName = media.getLinks().get(i).getAppName();
        }
        // Link type is checked before resolver mode, so a type 1 link opens embedded even if its
        // resolver mode is also 1.
        if (media.getLinks().get(i).getType() == 1) {
            Intent intent = new Intent(historyItemOwner.historyHolder.presenter.context, EmbedActivity.class);
            intent.putExtra("link", media.getLinks().get(i).getUrl());
            historyItemOwner.historyHolder.presenter.context.startActivity(intent);
        } else if (media.getLinks().get(i).getResolverMode() == 1) {
            HistoryPresenter historyPresenter = historyItemOwner.historyHolder.presenter;
            // Each pick of this kind replaces the resolver on the shared presenter with a new one.
            historyPresenter.resolver = new VideoResolver(historyPresenter.context);
            // The resolver token is copied only when an API key is present and
            // IntentLauncher.isLocked returns false; otherwise VideoResolver.apiToken keeps its
            // earlier static value.
            if ((historyPresenter.settings.getPreferences().getApiKey() != null) && !IntentLauncher.isLocked(historyPresenter.settings)) {
                VideoResolver.apiToken = historyPresenter.settings.getSettings().getResolverToken();
            }
            // The base URL is copied into the resolver's static field before resolve runs.
            VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
            // The listener is set before resolve, so the callback receives the session, media,
            // position and history it needs to continue once qualities arrive.
            historyPresenter.resolver.listener = new CastQualityCallback(historyItemOwner, castSession, media, i, history);
            historyPresenter.resolver.resolve(media.getLinks().get(i).getUrl());
        } else if (castSession == null || !castSession.isConnected()) {
            if (historyItemOwner.historyHolder.presenter.settings.getPreferences().getPlayerType() == 1) {
                // Player chooser shown as a full-size dialog anchored at the bottom
                Dialog dialog = new Dialog(historyItemOwner.historyHolder.presenter.context);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                // All four chooser buttons get the media and the picked link index i; only the
                // easyplexPlayer button's listener also receives the history record.
                vlcButton.setOnClickListener(new ExternalPlayerClickListener2(historyItemOwner, media, i, dialog));
                // AdPlayerClickListener is given type code 2.
                mxPlayerButton.setOnClickListener(new AdPlayerClickListener(historyItemOwner, media, i, dialog, 2));
                webCastButton.setOnClickListener(new ExternalLinkClickListener(historyItemOwner, media, i, dialog));
                easyplexButton.setOnClickListener(new MediaDownloadClickListener(historyItemOwner, media, i, history, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Direct play uses the raw link URL, with no quality selection step.
                HistoryHolder.playMedia(historyItemOwner.historyHolder, media, i, history, media.getLinks().get(i).getUrl());
            }
        } else {
            HistoryHolder.castMedia(historyItemOwner.historyHolder, castSession, media.getLinks().get(i).getUrl(), media);
        }
        // Runs after every branch, the resolver path included.
        dialogInterface.dismiss();
    }
}
