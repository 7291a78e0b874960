/*
 * Handles a pick from a list of stream sources, where the picked index selects a video. Its
 * constructor values are untyped and read by type: type 0 expects a history stream-dialog holder,
 * a DownloadTrack and a History, and every other type expects a profile view holder, a Media and a
 * CastSession that may be null. Both branches copy a non-empty token and app name into AppConfig.
 * They then open embedded videos in EmbedActivity, send resolvable links through a VideoResolver,
 * and otherwise show a bottom player-choice sheet or start playback directly, or cast in the
 * profile branch.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import app.details.DialogDismissListener;

import app.handlers2.DialogButtonClickListener;

import app.ads2.HistoryPresenter.HistoryHolder;

import com.quavera.latinotv.util.Dialogs;
import launcher.IntentLauncher;

import app.settings.listeners.DismissDialogClickListener;

import profile.EasyPlexClickListener;
import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.RecyclerItemClickListener;
import profile.ResolveCallback;
import app.episode.dialogs.ServerChoiceClickListener;
import app.episode.dialogs.ServerOptionClickListener;

import video.resolver.VideoResolver;

import downloads.DownloadTrack;

import app.payment2.AppConfig;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. The casts there throw ClassCastException if the values passed
     * do not match the type.
     */
    public final int type;
    /**
     * HistoryHolder.StreamDialogHolder for type 0, and ProfileAdapter.ProfileViewHolder for any
     * other type.
     */
    public final Object context;
    /**
     * A DownloadTrack for type 0, and a Media for any other type.
     */
    public final Object media;
    /**
     * A History for type 0. For other types it is a CastSession, and null means there is no cast.
     */
    public final Object extra;

    public StreamChoiceListener2(Object context, Object media, Object extra, int nType) {
        this.type = nType;
        this.context = context;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        switch (i2) {
            case 0:
            HistoryHolder.StreamDialogHolder parent = (HistoryHolder.StreamDialogHolder) this.context;
            parent.getClass();
            DownloadTrack stream = (DownloadTrack) this.media;
            // Only a non-empty token overwrites the static AppConfig value, so a null or empty one
            // keeps the value set by an earlier pick. The app name follows the same rule.
            if (stream.getEpisodes().get(0).getVideos().get(i).getUserToken() != null && !stream.getEpisodes().get(0).getVideos().get(i).getUserToken().isEmpty()) {
                   AppConfig.userToken = stream.getEpisodes().get(0).getVideos().get(i).getUserToken();
            }
            if (stream.getEpisodes().get(0).getVideos().get(i).getAppName() != null && !stream.getEpisodes().get(0).getVideos().get(i).getAppName().isEmpty()) {
                  AppConfig.appName = stream.getEpisodes().get(0).getVideos().get(i).getAppName();
            }
            HistoryHolder holder;
            // An embed value of 1 opens the link in EmbedActivity through the presenter's context,
            // with no resolver or player-choice step.
            if (stream.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                 holder = parent.holder;
                Intent embeded = new Intent(holder.presenter.context, EmbedActivity.class);
                embeded.putExtra("link", stream.getEpisodes().get(0).getVideos().get(i).getLink());
                holder.presenter.context.startActivity(embeded);
            } else {
                History history = (History) this.extra;
                if (stream.getEpisodes().get(0).getVideos().get(i).getResolve() == 1) {
                     holder = parent.holder;
                     // Each pick puts a new VideoResolver in place of the presenter's previous
                     // one, so the listener and static settings below go to a fresh instance.
                     holder.presenter.resolver = new VideoResolver(holder.presenter.context);
                     HistoryPresenter historyPresenter = holder.presenter;
                    // The static API token is set only when the settings carry one and
                    // IntentLauncher does not report them as restricted. Otherwise the earlier
                    // static value stays.
                    if (historyPresenter.settings.getSettings().getApiToken() != null && !IntentLauncher.isRestricted(historyPresenter.settings)) {
                        VideoResolver.apiToken = androidx.viewpager.widget.a_2.e(historyPresenter.settings, historyPresenter.resolver);
                    }
                     holder = parent.holder;
                     holder.presenter.resolver.getClass();
                     VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
                     holder = parent.holder;
                     // The listener is attached before resolve() runs, bound to the track, the
                     // history and the picked index.
                     holder.presenter.resolver.listener = new StreamQualityCallback(parent, stream, history, i);
                     holder = parent.holder;
                     holder.presenter.resolver.resolve(stream.getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                     holder = parent.holder;
                     // A player chooser value of 1 shows the bottom sheet of player options. Any
                     // other value plays the link at once through HistoryHolder.startStream.
                     if (holder.presenter.settings.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(holder.presenter.context);
                        WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        com.applovin.impl.sdk.ad.v_2.a(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills
                        // the window from the bottom edge.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout exoplayer = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option row gets its own listener sharing the track, index and
                        // dialog. Only ServerSelectClickListener also receives the History.
                        vlc.setOnClickListener(new DialogButtonClickListener(parent, stream, i, dialog, 2));
                        mxPlayer.setOnClickListener(new ExternalPlayerClickListener(parent, stream, i, dialog));
                        exoplayer.setOnClickListener(new WebCastClickListener(parent, stream, i, dialog));
                        easyplexPlayer.setOnClickListener(new ServerSelectClickListener(parent, stream, history, i, dialog));
                        dialog.show();
                        // The attributes are applied after show(), once the dialog's window is
                        // displayed. The close button then dismisses the dialog through
                        // DialogDismissListener.
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        HistoryHolder.startStream(holder, stream, history, i, stream.getEpisodes().get(0).getVideos().get(i).getLink());
                    }
                }
            }
            break;
            default:
            // Every type other than 0 lands here, so the profile holder, Media and CastSession
            // casts apply to all of them.
            ProfileAdapter.ProfileViewHolder holder2 = (ProfileAdapter.ProfileViewHolder) this.context;
            holder2.getClass();
            Media media = (Media) this.media;
            if (media.getVideos().get(i).getUserToken() != null && !media.getVideos().get(i).getUserToken().isEmpty()) {
                AppConfig.userToken = media.getVideos().get(i).getUserToken();
            }
            if (media.getVideos().get(i).getAppName() != null && !media.getVideos().get(i).getAppName().isEmpty()) {
                AppConfig.appName = media.getVideos().get(i).getAppName();
            }
            if (media.getVideos().get(i).getEmbed() == 1) {
                Intent embeded = new Intent(holder2.adapter.context, EmbedActivity.class);
                embeded.putExtra("link", media.getVideos().get(i).getLink());
                holder2.adapter.context.startActivity(embeded);
                dialogInterface.dismiss();
            } else {
                // Unlike type 0, this reuses the adapter's existing resolver and only replaces its
                // listener with a ResolveCallback bound to the picked video and index.
                if (media.getVideos().get(i).getResolve() == 1) {
                    ProfileAdapter adapter2 = holder2.adapter;
                    adapter2.resolver.listener = new ResolveCallback(holder2, media, media.getVideos().get(i), i);
                    adapter2.resolver.resolve(media.getVideos().get(i).getLink());
                } else {
                    CastSession castSession = (CastSession) this.extra;
                    // A missing or disconnected session means local playback: the chooser sheet
                    // when the setting is 1, otherwise startStream with the index, media and link.
                    // A connected session hands the link to startCast instead.
                    if (castSession == null || !castSession.isConnected()) {
                        ProfileAdapter adapter3 = holder2.adapter;
                        if (adapter3.settings.getSettings().getPlayerChooser() == 1) {
                              Dialog dialog = new Dialog(adapter3.context);
                              WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                              com.applovin.impl.sdk.ad.v_2.a(dialog, layoutParams);
                              layoutParams.gravity = 80;
                              layoutParams.width = -1;
                              layoutParams.height = -1;
                              LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                              LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                              LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                              LinearLayout exoplayer = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Uses the same sheet layout as type 0, wired to the profile-holder
                            // listeners. RecyclerItemClickListener gets type 1 and the close
                            // button gets DismissDialogClickListener type 4.
                            vlc.setOnClickListener(new RecyclerItemClickListener(holder2, media, i, dialog, 1));
                            mxPlayer.setOnClickListener(new ServerChoiceClickListener(holder2, media, i, dialog));
                            exoplayer.setOnClickListener(new ServerOptionClickListener(holder2, media, i, dialog));
                            easyplexPlayer.setOnClickListener(new EasyPlexClickListener(holder2, media, i, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            holder2.startStream(i, media, media.getVideos().get(i).getLink());
                        }
                    } else {
                        holder2.startCast(media, castSession, media.getVideos().get(i).getLink());
                    }
                }
            }
            // Every path in this branch ends by dismissing the choice dialog, including the embed
            // path that already dismissed it.
            dialogInterface.dismiss();
            break;
        }
    }
}
