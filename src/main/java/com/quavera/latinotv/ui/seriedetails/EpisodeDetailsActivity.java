package com.quavera.latinotv.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.databinding.EpisodeDetailsBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import java.util.List;

import javax.inject.Inject;

import app.details.DialogClickListener;
import app.handlers.ActionClickHandler;
import app.handlers2.CastQueueMenuListener;
import app.handlers2.DetailsActionClickListener;
import app.handlers2.EpisodeClickListener;
import app.handlers2.EpisodeDialogClickListener;
import app.handlers2.EpisodeLinkCallback;
import app.handlers2.MultiActionClickListener2;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import episodes.EpisodeFile;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.SettingsManager;
import video.resolver.VideoResolver;

/**
 * The screen of one episode, opened with the episode as the "movie" extra (a LatestEpisodes).
 * Its play button goes through the access gate (DetailsActionClickListener kind 0: premium
 * episode, watch-ads unlock) to {@link #startEpisodePlayback}, which sends the episode's first
 * link to EmbedActivity, the resolver (EpisodeLinkCallback, then a quality and player choice), a
 * cast session, the player sheet or the app's own player.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int STATE = 0;
    public static final int ACTIVITY_CODE = 1;
    public static final int REWARD_REQUEST_CODE = 2;
    public static final int counter = 0;

    /** The saved settings (also named settingsManager and appSettings by the callers). */
    @Inject
    public SettingsManager settings;
    public SettingsManager settingsManager;
    public SettingsManager appSettings;

    /** The account store; its premium flag opens premium episodes. */
    @Inject
    public ApiConfig authManager;
    public ApiConfig context;

    /** The token store, which also counts the ads seen. */
    @Inject
    public AdConfig2 adController;

    public EpisodeDetailsBinding binding;
    public LatestEpisodes episode;
    public RewardedAd rewardedAd;
    public CastContext castContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector has filled the fields by now; the other names get the same objects.
        settingsManager = settings;
        appSettings = settings;
        context = authManager;

        binding = EpisodeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        castContext = CastContext.getSharedInstance(this);

        episode = getIntent().getParcelableExtra("movie");
        if (episode == null) {
            finish();
            return;
        }
        String image = episode.getEpisodeImage() != null ? episode.getEpisodeImage() : episode.getBackdrop();
        ViewUtils.loadImage(this, image, binding.episodeImage);
        binding.serieNameText.setText(episode.getName());
        binding.episodeNameText.setText(episodeLabel(episode));
        StringBuilder info = new StringBuilder();
        if (episode.getDuration() != null) {
            info.append(episode.getDuration()).append("  ");
        }
        info.append(String.valueOf(episode.getRating()));
        binding.infoText.setText(info);
        binding.playButton.setOnClickListener(new DetailsActionClickListener(0, this, episode));
        binding.backButton.setOnClickListener(new ActionClickHandler(this, 1));
        loadRewardedAd();
    }

    /** "S0" + season + "E" + number + " : " + episode name, as the other episode screens label it. */
    static String episodeLabel(LatestEpisodes episode) {
        return "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
    }

    /** Loads an AdMob rewarded ad for the watch-ads unlock, unless one is held. */
    public void loadRewardedAd() {
        String unitId = settings.getSettings().getAdUnitIdRewarded();
        if (rewardedAd != null || unitId == null) {
            return;
        }
        RewardedAd.load(this, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /**
     * Plays the episode once access is granted, from its first link: embed links open in
     * EmbedActivity, links that need resolving go to the resolver, and direct links go to the
     * cast session when one is connected, else to the player sheet or the app's own player.
     */
    public void startEpisodePlayback(LatestEpisodes episode) {
        List<EpisodeFile> links = episode.getEpisodeList();
        if (links == null || links.isEmpty()) {
            DialogUtils.showAboutNoStreamDialog(this);
            return;
        }
        EpisodeFile file = links.get(0);
        if (file.getHeader() != null && !file.getHeader().isEmpty()) {
            settings.getSettings().setHeader(file.getHeader());
        }
        if (file.getUserAgent() != null && !file.getUserAgent().isEmpty()) {
            settings.getSettings().setUserAgent(file.getUserAgent());
        }
        if (file.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", file.getLink());
            startActivity(intent);
        } else if (file.getNeedsResolve() == 1) {
            VideoResolver resolver = new VideoResolver(this);
            resolver.listener = new EpisodeLinkCallback(this, episode);
            resolver.resolve(file.getLink());
        } else {
            CastSession session = castContext.getSessionManager().getCurrentCastSession();
            if (session != null && session.isConnected()) {
                castEpisode(episode, session, file.getLink());
            } else if (settings.getSettings().getPlayerChooser() == 1) {
                showPlayerSheet(episode);
            } else {
                playEpisode(episode, file.getLink());
            }
        }
    }

    /** Same as {@link #startEpisodePlayback}; reached after a rewarded ad. */
    public void loadEpisode(LatestEpisodes episode) {
        startEpisodePlayback(episode);
    }

    /** Same as {@link #startEpisodePlayback}; reached after a rewarded ad. */
    public void startPlayback(LatestEpisodes episode) {
        startEpisodePlayback(episode);
    }

    /** The players offered for the episode's direct link: VLC, MX Player, Web Video Caster, or the app's own. */
    private void showPlayerSheet(LatestEpisodes episode) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.vlc).setOnClickListener(new EpisodeDialogClickListener(this, episode, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MultiActionClickListener2(this, episode, dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(new EpisodeClickListener(this, episode, dialog, 0));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DialogClickListener(this, episode, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /** Sends the episode's link to the cast session; a popup offers to play it now or queue it. */
    private void castEpisode(LatestEpisodes episode, CastSession session, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getName() + " : " + episodeLabel(episode));
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getEpisodeName());
        if (episode.getEpisodeImage() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getEpisodeImage())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Toast.makeText(this, R.string.seriedetails_cast_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        PopupMenu popupMenu = new PopupMenu(this, binding.playButton);
        popupMenu.getMenuInflater().inflate(R.menu.popup_add_to_queue, popupMenu.getMenu());
        CastQueueMenuListener listener = new CastQueueMenuListener(this, mediaInfo, remoteMediaClient);
        popupMenu.setOnMenuItemClickListener(listener::onMenuItemClick);
        popupMenu.show();
    }

    /** Opens {@code link} of the episode in the app's own player. */
    public void playEpisode(LatestEpisodes episode, String link) {
        List<EpisodeFile> links = episode.getEpisodeList();
        EpisodeFile file = links != null && !links.isEmpty() ? links.get(0) : null;
        String label = episodeLabel(episode);
        String episodeId = String.valueOf(episode.getEpisodeId());
        String seasonNumber = String.valueOf(episode.getSeasonNumber());
        MediaRequestBuilder model = MediaRequestBuilder.create(String.valueOf(episode.getMediaId()), null,
                file != null ? file.getServer() : null, "1", label, link, episode.getEpisodeImage(), null,
                episode.getEpisodeId(), seasonNumber, episodeId, String.valueOf(episode.getSeasonId()),
                episode.getEpisodeName(), seasonNumber, 0, episodeId, episode.getPremium(), episode.getHls(),
                episode.getExternalId(), episode.getBackdrop(), 0, 0, episode.getGenre(), episode.getName(),
                episode.getRating(), episode.getDrmUuid(), episode.getDrmLicenseUri(), episode.getDrm());
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", model);
        startActivity(intent);
    }

    /** Same as {@link #playEpisode}; the app's player chosen in the player sheet. */
    public void playLatestEpisode(LatestEpisodes episode, String link) {
        playEpisode(episode, link);
    }

    /** Same as {@link #playEpisode}. */
    public void openEpisode(LatestEpisodes episode, String link) {
        playEpisode(episode, link);
    }
}
