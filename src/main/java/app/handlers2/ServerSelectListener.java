/*
 * Dialog item listener that turns a picked list position into playback, with the path fixed by the
 * constructor used. Episode picks copy the chosen video's header values into AppConfig, then
 * embed, resolve, cast, offer a player chooser or stream directly. Quality picks build a
 * MediaRequestBuilder request from the picked quality url and the media's video at index, and pass
 * it to the EasyPlexMainPlayer behind the callback. The target, data and session fields are
 * untyped, and each branch casts them to the types its constructor stored.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import app.ads.QualitySelectionCallback;
import app.payment2.AppConfig;
import episodes.Episode;
import launcher.IntentLauncher;
import requests.MediaRequestBuilder;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Server picker {@code DialogInterface.OnClickListener}. The {@code kind} field selects the
 * behaviour:
 * <ul>
 *   <li><strong>0</strong> — episode server picker. Stores the server's header values, then
 *       either starts {@link EmbedActivity} for embed servers, resolves the link through a new
 *       {@link VideoResolver}, casts to a connected session, or plays the link (optionally via
 *       the player chooser dialog).</li>
 *   <li><strong>1</strong> — quality picker in the player. Builds a
 *       {@link MediaRequestBuilder} request from the picked quality and hands it to
 *       {@link EasyPlexMainPlayer}.</li>
 * </ul>
 */
public final class ServerSelectListener implements DialogInterface.OnClickListener {

    /**
     * This is set only by the constructors: 0 for episode server picks and 1 for player quality
     * picks.
     */
    public final int kind;
    /**
     * The meaning depends on kind. target is the view holder or the QualitySelectionCallback, data
     * is the Episode or the Media, and session is the CastSession or the quality list.
     */
    public final Object target;
    public final Object data;
    public final Object session;
    /**
     * For kind 0 this is the caller's position, which is passed on to EpisodeOptionClickListener
     * and startStream. For kind 1 it selects the media video that supplies server, embed, header,
     * user agent and DRM. The clicked item index i is separate from it.
     */
    public final int index;

    /**
     * Builds the episode server picker (kind 0). castSession may be null, and then the casting
     * branch is skipped.
     */
    public ServerSelectListener(int position, CastSession castSession, DetailsPresenter2.DetailsViewHolder holder,
            Episode item) {
        this.kind = 0;
        this.target = holder;
        this.data = item;
        this.session = castSession;
        this.index = position;
    }

    /**
     * i is the picked item. In kind 0 it indexes the episode's videos, and in kind 1 it indexes
     * the quality list.
     */
    @Override
    public final void onClick(DialogInterface bottomSheetDialog, int i) {
        switch (kind) {
            case 0: {
                DetailsPresenter2.DetailsViewHolder h = (DetailsPresenter2.DetailsViewHolder) target;
                Episode episode = (Episode) data;
                // The user token and app name are copied into static AppConfig fields only when
                // non-empty, so an empty value leaves whatever an earlier pick stored.
                if (episode.getVideos().get(i).getUserToken() != null
                        && !episode.getVideos().get(i).getUserToken().isEmpty()) {
                    AppConfig.userToken = episode.getVideos().get(i).getUserToken();
                }
                if (episode.getVideos().get(i).getAppName() != null
                        && !episode.getVideos().get(i).getAppName().isEmpty()) {
                    AppConfig.appName = episode.getVideos().get(i).getAppName();
                }
                // Embed is checked before resolving, so a video with embed 1 opens EmbedActivity
                // even if it also needs resolving.
                if (episode.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(h.presenter.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(i).getLink());
                    h.presenter.context.startActivity(intent);
                } else if (episode.getVideos().get(i).getNeedsResolve() == 1) {
                    // This cast session is read from CastContext at click time, not taken from the
                    // one given at construction, and it is handed to CastStreamListener.
                    CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager()
                            .getCurrentCastSession();
                    // Each pick replaces the presenter's resolver. The static token is set only
                    // when a resolver key exists and IntentLauncher.isKeyMissing returns false,
                    // while the base URL is always set before resolve runs.
                    h.presenter.videoResolver = new VideoResolver(h.presenter.context);
                    if (h.presenter.settingsManager.getSettings().getResolverKey() != null
                            && !IntentLauncher.isKeyMissing(h.presenter.settingsManager)) {
                        VideoResolver.apiToken = h.presenter.settingsManager.getSettings().getResolverToken();
                    }
                    VideoResolver.baseUrl = AppConfig.apiBaseUrl;
                    // The listener is attached before resolve starts, so the outcome reaches
                    // CastStreamListener with the clicked position and the episode.
                    h.presenter.videoResolver.listener = new CastStreamListener(i, currentCastSession, h, episode);
                    h.presenter.videoResolver.resolve(episode.getVideos().get(i).getLink());
                } else {
                    CastSession session = (CastSession) this.session;
                    // A connected cast session takes precedence over both the player chooser and
                    // direct streaming.
                    if (session != null && session.isConnected()) {
                        h.startCasting(episode, session, episode.getVideos().get(i).getLink());
                    } else if (h.presenter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                        // In the chooser dialog each player row gets its own listener carrying the
                        // clicked position i, and the easyplex row also receives index.
                        final Dialog bottomSheetDialog2 = new Dialog(h.presenter.context);
                        WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(
                                Dialogs.setUp(bottomSheetDialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false),
                                Color.TRANSPARENT);
                        // copyFrom copies the window's current attributes into the params before
                        // gravity and size are set, giving a full-size dialog anchored at the
                        // bottom.
                        layoutParams.copyFrom(bottomSheetDialog2.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = bottomSheetDialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = bottomSheetDialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = bottomSheetDialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = bottomSheetDialog2.findViewById(R.id.webCast);
                        linearLayout.setOnClickListener(new AnimePlayClickListener(h, episode, i, bottomSheetDialog2, 0));
                        linearLayout2.setOnClickListener(new PlayerFragment(i, bottomSheetDialog2, h, episode));
                        linearLayout4.setOnClickListener(new AdPlayerClickListener(h, episode, i, bottomSheetDialog2, 0));
                        linearLayout3.setOnClickListener(new EpisodeOptionClickListener(h, episode, index, i, bottomSheetDialog2));
                        bottomSheetDialog2.show();
                        // The params are applied only after show(), once the dialog's window is
                        // showing.
                        bottomSheetDialog2.getWindow().setAttributes(layoutParams);
                        bottomSheetDialog2.findViewById(R.id.bt_close)
                                .setOnClickListener(new PlayerDetailsDismissListener(bottomSheetDialog2, 0));
                        bottomSheetDialog2.show();
                        bottomSheetDialog2.getWindow().setAttributes(layoutParams);
                    } else {
                        // With no connected session and no chooser, the link streams directly
                        // using index and the chosen video.
                        h.startStream(index, episode.getVideos().get(i).getLink(), episode, episode.getVideos().get(i));
                    }
                }
                break;
            }
            // Quality branch. The picked QualityItem's url becomes the request link, while server,
            // embed, header, user agent and DRM come from the media video at index, so both i and
            // index must be in range.
            case 1: {
                QualitySelectionCallback parent = (QualitySelectionCallback) target;
                Media mediaItem = (Media) data;
                // The arguments are positional. Media id comes first, then server, the fixed "0",
                // title and quality url, and later premium, embed, release date, poster, runtime,
                // season count, the owner's genre name, vote average, header, user agent and DRM.
                // The slots passed as null carry no media data.
                MediaRequestBuilder builder = MediaRequestBuilder.create(
                        mediaItem.getId(),
                        null, mediaItem.getVideos().get(this.index).getServer(), "0", mediaItem.getTitle(),
                        ((QualityItem) ((ArrayList) session).get(i)).url,
                        mediaItem.getBackdropPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        mediaItem.getPremium(),
                        mediaItem.getVideos().get(this.index).getEmbed(),
                        mediaItem.getReleaseDate(),
                        mediaItem.getPosterPath(),
                        mediaItem.getRuntime(),
                        mediaItem.getSeasonCount(),
                        parent.owner.genreName,
                        null,
                        mediaItem.getVoteAverage(),
                        mediaItem.getVideos().get(this.index).getHeader(),
                        mediaItem.getVideos().get(this.index).getUserAgent(),
                        mediaItem.getVideos().get(this.index).getDrm());
                ((EasyPlexMainPlayer) parent.owner.context).playMedia(builder);
                // The owner's context must be an EasyPlexMainPlayer, because it is cast before
                // playMedia is called.
                break;
            }
        }
    }

    /**
     * Builds the player quality picker (kind 1). qualityItems is stored in session and must hold
     * QualityItem elements.
     */
    public ServerSelectListener(QualitySelectionCallback parent, Media media, int index, ArrayList qualityItems) {
        this.kind = 1;
        this.target = parent;
        this.data = media;
        this.index = index;
        this.session = qualityItems;
    }
}
