package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.databinding.ActivityStreamingDetailsBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.viewmodels.LoginViewModel;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import javax.inject.Inject;

import app.observers.SwitchingObserver;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import links.MediaLink;
import network.HttpClientFactory;
import repository.AdManager;
import repository.Analytics;
import repository.MediaRepository;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.SettingsManager;

/**
 * The live-channel screen. It is opened with the channel as the "movie" extra (a
 * Media); the channel is loaded again by id and SwitchingObserver (kind 1) fills the screen from
 * it: artwork, texts, related channels, favourite state, ads and the play, report and favourite
 * buttons. Playing goes through PlayClickListener, which calls {@link #startStream} (possibly
 * after a rewarded ad), {@link #startExternalStream} or a web-ad countdown.
 *
 * <p>Several objects reach this screen under more than one name (the names its helpers use):
 * each group below holds one object.
 */
public class StreamingetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by StreamingInitCallback when Appodeal is ready. */
    public static final int DEFAULT = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SharedPreferences sharedPreferences;

    /** The saved settings. */
    @Inject
    public SettingsManager settingsManager;
    public SettingsManager settings;

    /** The account store (r_2.b of it is 1 for a premium account). */
    @Inject
    public ApiConfig authManager;
    public ApiConfig userSession;
    public ApiConfig subscriptionManager;

    /** The token store. */
    @Inject
    public AdConfig2 configStore;

    /** The API and the local database. */
    @Inject
    public AdManager repository;

    /** The local favourites. */
    @Inject
    public MediaRepository mediaRepository;

    /** The API of the account requests (favourites). */
    @Inject
    public Analytics authRepository;

    /** The screen closes while this is false (it is read when the channel arrives). */
    @Inject
    public boolean isVerified;

    /** The licence gate: the screen closes while the saved value is still the default one. */
    public String checkKey;
    public String checkDefault;

    public ActivityStreamingDetailsBinding binding;

    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;

    /** The channel, as passed in and then as loaded. */
    public Media media;
    /** The favourites entry of the channel. */
    public Stream stream;
    /** The name of the channel's last genre (set with the details). */
    public String genreName;
    /** Whether the channel is in the online favourites. */
    public boolean inWatchlist;

    public RelatedstreamingAdapter relatedAdapter;
    /** The web-ad countdown started by PlayClickListener. */
    public CountDownTimer countDownTimer;

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd applovinInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector has filled the fields by now; the other names get the same objects.
        settings = settingsManager;
        userSession = authManager;
        subscriptionManager = authManager;
        checkKey = HttpClientFactory.getCheckKey();
        checkDefault = HttpClientFactory.getCheckDefault();

        binding = ActivityStreamingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(StreamingDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        loadRewardedAds();

        media = getIntent().getParcelableExtra("movie");
        if (media != null) {
            viewModel.loadMedia(media.getId());
        }
        viewModel.media.observe(this, new SwitchingObserver(this, 1));
    }

    /**
     * The rewarded ads of the network the settings name (names are compared with the network
     * string resources), and the AdMob one.
     */
    private void loadRewardedAds() {
        String network = settingsManager.getSettings().getRewardedNetwork();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.appodeal).equals(network)
                && settingsManager.getSettings().getAdUnitIdAppodealRewarded() != null) {
            Appodeal.initialize(this, settingsManager.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO,
                    new StreamingInitCallback(0));
        }
        loadRewardedAd();
    }

    /** Loads an AdMob rewarded ad unless one is held; the loaded ad is kept in rewardedAd. */
    public void loadRewardedAd() {
        String unitId = settingsManager.getSettings().getAdUnitIdRewarded();
        if (rewardedAd == null && unitId != null) {
            RewardedAd.load(this, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
    }

    /**
     * Plays the channel. With several links the user picks one first; the chosen link then goes
     * to {@link #onQualitySelected}. A channel without any link shows the "no stream" dialog.
     */
    public void startStream(Media media) {
        final Media channel = media;
        final List<MediaLink> links = channel.getVideos();
        if (links.size() > 1) {
            String[] names = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                String server = links.get(i).getServer();
                names[i] = server != null ? server : String.valueOf(i + 1);
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.streaming_select_quality)
                    .setItems(names, (dialogInterface, which) ->
                            onQualitySelected(which, channel, links.get(which).getLink()))
                    .show();
        } else if (links.size() == 1) {
            onQualitySelected(0, channel, links.get(0).getLink());
        } else if (channel.getLink() != null && !channel.getLink().isEmpty()) {
            onQualitySelected(-1, channel, channel.getLink());
        } else {
            DialogUtils.showNoStreamAvailable(this);
        }
    }

    /**
     * Plays {@code url}, the link at {@code position} of the channel's links (-1: the channel's own
     * link). With the player chooser on, the user picks the player; else the app's player opens.
     */
    public void onQualitySelected(int position, Media media, String url) {
        List<MediaLink> links = media.getVideos();
        MediaLink link = position >= 0 && position < links.size() ? links.get(position) : null;
        if (url == null || url.isEmpty()) {
            DialogUtils.showNoStreamAvailable(this);
            return;
        }
        if (settingsManager.getSettings().getStreamPlayerDialog() != 1) {
            playInPlayer(media, genreName, link, url);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        this.media = media;
        vlc.setOnClickListener(new DialogClickListener(this, url, dialog, 0));
        mxPlayer.setOnClickListener(new StreamingPlayerOptionClickListener(this, url, dialog, 0));
        webCast.setOnClickListener(new StreamingDetailsDialogClickListener(this, url, dialog));
        easyplexPlayer.setOnClickListener(new StreamingDetailsPlayClickListener(this, media, genreName, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays the link (or, when null, the channel's own link) in the app's player. */
    public void loadStream(Media media, String category, MediaLink link) {
        String url = link != null ? link.getLink() : media.getLink();
        if (url == null || url.isEmpty()) {
            List<MediaLink> links = media.getVideos();
            url = links.isEmpty() ? null : links.get(0).getLink();
        }
        if (url == null || url.isEmpty()) {
            DialogUtils.showNoStreamAvailable(this);
            return;
        }
        playInPlayer(media, category, link, url);
    }

    /** Opens {@code url} of the channel in the app's own player. */
    void playInPlayer(Media media, String category, MediaLink link, String url) {
        if (link != null && link.getHeader() != null && !link.getHeader().isEmpty()) {
            settingsManager.getSettings().setHeader(link.getHeader());
        }
        if (link != null && link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            settingsManager.getSettings().setUserAgent(link.getUserAgent());
        }
        MediaRequestBuilder model = MediaRequestBuilder.create(media.getId(), null,
                link != null ? link.getServer() : null, "streaming", media.getName(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, 0, null,
                media.getPremium(), link != null ? link.getHls() : 0, media.getImdbExternalId(),
                media.getBackdropPath(), 0, 0, category, media.getName(), 0f,
                link != null ? link.getDrmUuid() : null, link != null ? link.getDrmLicenceUri() : null,
                link != null ? link.getDrm() : 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", model);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The alternative server: the channel's link opens in a video app the user picks. */
    public void startExternalStream(Media media) {
        String url = media.getLink();
        if (url == null || url.isEmpty()) {
            List<MediaLink> links = media.getVideos();
            url = links.isEmpty() ? null : links.get(0).getLink();
        }
        if (url == null || url.isEmpty()) {
            DialogUtils.showNoStreamAvailable(this);
            return;
        }
        ViewUtils.startExternalStream(this, url, media.getName(), media.getPosterPath(), settingsManager, media.getLinkType());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (settingsManager.getSettings().getSecureScreen() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.bannerAdContainer.removeAllViews();
        super.onDestroy();
    }
}
