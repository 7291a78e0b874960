package com.quavera.latinotv.ui.player.activities;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.os.SystemClock;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.HostSigning;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import episodes.Episode;
import episodes.EpisodeFile;

import app.injection.AppComponent;
import app.network.ApiService;
import java.time.Duration;
import network.HttpClientFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import playeroverlay.PlayerOverlay;
import requests.MediaRequestBuilder;

/** PLAYER-1: the player opens with the request a details screen hands it, behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    private AppComponent component;
    private ApiService api;

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void settings() {
        HostSigning.install();
        component = new AppComponent(RuntimeEnvironment.getApplication());
        api = component.apiServiceProvider.get();
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
    }

    private void licence() {
        component.sharedPreferencesProvider.get().edit().putString(HttpClientFactory.getKey(), "test").commit();
    }


    /** The request a movie's Play hands the player (as the history row builds it), for the movie's first link. */
    MediaRequestBuilder movieRequest(String id) {
        Media media = api.getMediaDetail(id, "local").blockingFirst();
        return MediaRequestBuilder.create(media.getId(), null, media.getVideos().get(0).getServer(), "0", media.getTitle(),
                media.getVideos().get(0).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, media.getPremium(), media.getVideos().get(0).getHls(), media.getImdbExternalId(), media.getBackdropPath(), 0, 0, null,
                media.getTitle(), media.getVoteAverage(), null, null, 0);
    }

    static ActivityController<EasyPlexMainPlayer> open(MediaRequestBuilder request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", request);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    @Test
    public void thePlayerIsInjectedAndPlaysTheItemsLink() throws Exception {
        licence();
        MediaRequestBuilder request = movieRequest("1");
        EasyPlexMainPlayer player = open(request).get();

        assertNotNull(player.playbackSession);
        assertNotNull(player.mediaRepository);
        assertNotNull(player.playerViewModel);
        assertEquals(request.getTitle(), player.binding.mediaTitle.getText().toString());
        ExoPlayer exo = player.player;
        assertTrue(runUntil(() -> exo.getPlaybackState() == Player.STATE_READY));
        assertEquals(request.getUrl(), exo.getMediaItemAt(0).localConfiguration.uri.toString());
        assertTrue(exo.getPlayWhenReady());
        assertTrue(player.adsStateMachine.currentState instanceof adphasehandlers.ContentPhase);
    }

    /** The sign-in and the profile the app keeps after the login screen. */
    private void signIn() {
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        component.sharedPreferencesProvider.get().edit().putInt("profile_id", user.getProfiles().get(0).getId()).commit();
    }

    /** PLAYER-3: leaving saves the position and a history entry; the next open resumes there. */
    @Test
    public void leavingSavesThePositionAndHistoryAndTheNextOpenResumesThere() throws Exception {
        licence();
        signIn();
        ActivityController<EasyPlexMainPlayer> first = open(movieRequest("1"));
        assertTrue(runUntil(() -> first.get().player.getPlaybackState() == Player.STATE_READY));
        assertTrue(runUntil(() -> first.get().player.getCurrentPosition() >= 6000));

        first.get().onBackPressed();
        first.pause().stop();
        assertTrue(runUntil(() -> {
            Resume resume = api.getMovieResume("1", "local").onErrorReturnItem(new Resume("1")).blockingFirst();
            return resume.getResumePosition() != null && resume.getResumePosition() >= 6000;
        }));
        assertTrue(runUntil(() -> {
            try (Cursor c = component.databaseProvider.get().query("SELECT * FROM history WHERE id = ?", new Object[] {"1"})) {
                return c.getCount() == 1;
            }
        }));

        long opened = SystemClock.uptimeMillis();
        EasyPlexMainPlayer second = open(movieRequest("1")).get();
        assertTrue(runUntil(() -> second.player.getCurrentPosition() >= 6000));
        assertTrue(SystemClock.uptimeMillis() - opened < 4000);
    }

    /** The request a season's episode row hands the player (series 101, season 20069). */
    MediaRequestBuilder episodeRequest(int position) {
        return episodeRequest(position, 0);
    }

    MediaRequestBuilder episodeRequest(int position, int premium) {
        Episode episode = api.getSeriesSeason("20069", "local").blockingFirst().episodes().get(position);
        EpisodeFile video = episode.getVideos().get(0);
        return MediaRequestBuilder.create("101", null, video.getServer(), "1", "S01E" + (position + 1) + " : " + episode.getName(),
                video.getLink(), null, null, episode.getTmdbId(), "1", String.valueOf(episode.getId()), "20069",
                episode.getName(), "1", position, String.valueOf(episode.getId()), premium, video.getHls(), null, null, 0, 0,
                null, null, 0f, null, null, 0);
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.player.getMediaItemAt(0).localConfiguration.uri.toString();
    }

    /** Ends the playing item (its duration is cut to 1 s); false, so a wait goes on. */
    private static boolean ended(EasyPlexMainPlayer player) {
        player.player.setDuration(1000);
        return false;
    }

    /** PLAYER-4: an ended episode is followed by the next one; after the last, the player closes. */
    @Test
    public void anEndedEpisodePlaysTheNextAndTheLastClosesThePlayer() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(1)).get();
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));

        // The episode ends (again, should a late resume seek past the end).
        String third = episodeRequest(2).getUrl();
        assertTrue(runUntil(() -> playing(player).equals(third) || ended(player)));
        assertEquals("Episodio 3", player.playerController().episodeName());
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));

        assertTrue(runUntil(() -> player.isFinishing() || ended(player)));
    }

    /** The premium gate of the next episode: a premium show for a free account shows the premium sheet. */
    @Test
    public void aPremiumShowsNextEpisodeAsksAFreeAccountForPremium() throws Exception {
        licence();
        signIn();
        MediaRequestBuilder request = episodeRequest(0, 1);
        EasyPlexMainPlayer player = open(request).get();
        String first = request.getUrl();

        player.playNextEpisode();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro) != null));
        assertEquals(first, playing(player));
    }

    /** The subtitle format comes from the file's extension (vtt, ass, else srt). */
    @Test
    public void theSubtitleFormatFollowsTheExtension() {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        String[][] cases = {{"a.vtt", "text/vtt"}, {"a.ASS", "text/x-ssa"}, {"a.ssa", "text/x-ssa"}, {"a.srt", "application/x-subrip"}};
        for (String[] c : cases) {
            MediaRequestBuilder request = MediaRequestBuilder.create("1", null, null, "0", "t", "http://127.0.0.1/v.m3u8", null,
                    "http://127.0.0.1/subtitles/" + c[0], null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0,
                    null, null, 0f, null, null, 0);
            assertEquals(c[1], player.buildMediaSource(request).getMediaItem().localConfiguration.subtitleConfigurations.get(0).mimeType);
        }
    }

    /** PLAYER-6: the controls' Settings opens the sheet; its Servers lists the movie's links. */
    @Test
    public void settingsOpensTheSheetAndServersListsTheMoviesLinks() throws Exception {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);

        overlay.binding.playerSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getBottomSheetDialog().isShowing());
        View sheet = player.getBottomSheetDialog().findViewById(R.id.bottom_servers);

        sheet.performClick();
        int links = api.getMediaDetail("1", "local").blockingFirst().getVideos().size();
        assertTrue(runUntil(() -> player.serverAdapter.items != null && player.serverAdapter.items.size() == links));
        assertEquals(View.VISIBLE, player.binding.overlayLayout.getVisibility());
    }

    /** PLAYER-10: the sheet's external players send the stream to VLC with the user agent; without VLC its store page opens. */
    @Test
    public void anExternalPlayerGetsTheStreamWithTheUserAgentElseItsStorePageOpens() throws Exception {
        licence();
        MediaRequestBuilder request = movieRequest("1");
        EasyPlexMainPlayer player = open(request).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);
        overlay.binding.playerSettings.performClick();
        player.getBottomSheetDialog().findViewById(R.id.bottom_external_players).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView players = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("VLC", players.getAdapter().getItem(0));

        players.performItemClick(null, 0, 0);
        Intent sent = shadowOf(player).getNextStartedActivity();
        assertEquals(request.getUrl(), sent.getDataString());
        assertEquals("org.videolan.vlc", sent.getPackage());
        assertEquals(request.getTitle(), sent.getStringExtra("title"));
        assertTrue(sent.getBundleExtra("android.media.intent.extra.HTTP_HEADERS").containsKey("User-Agent"));

        // Without VLC on the device, the store (present) opens its page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        android.content.IntentFilter market = new android.content.IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, market);
        players.performItemClick(null, 0, 0);
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(player).getNextStartedActivity().getDataString());
    }

    /** PLAYER-7: with the subtitle search, the default language's zipped subtitle is downloaded, unzipped, and the item replays with it. */
    @Test
    public void theDefaultLanguagesZippedSubtitleIsUnzippedAndTheItemReplaysWithIt() throws Exception {
        ContentServerStarter.start().settings().addProperty("subtitleProvider", "Opensubs");
        try {
            settings();
        } finally {
            ContentServerStarter.start().settings().remove("subtitleProvider");
        }
        licence();
        EasyPlexMainPlayer player = open(movieRequest("8")).get();

        assertTrue(runUntil(() -> !player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.isEmpty()));
        android.net.Uri srt = player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.get(0).uri;
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(srt.getPath()))).contains(" --> "));
        assertEquals("English", ((controller.PlayerController) player.playerController()).subtitleLabel.get());
    }

    /** PLAYER-7: the movie's subtitle in the default language, a zipped vtt, is unzipped as vtt and the item replays with it. */
    @Test
    public void theDefaultLanguagesZippedVttSubtitleIsUnzippedAsVtt() throws Exception {
        licence();
        component.sharedPreferencesProvider.get().edit().putString("subs_default_lang", "Portuguese").commit();
        EasyPlexMainPlayer player = open(movieRequest("2")).get();

        assertTrue(runUntil(() -> !player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.isEmpty()));
        com.google.android.exoplayer2.MediaItem.SubtitleConfiguration subtitle = player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.get(0);
        assertEquals("text/vtt", subtitle.mimeType);
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(subtitle.uri.getPath()))).startsWith("WEBVTT"));
        assertEquals("Portuguese", ((controller.PlayerController) player.playerController()).subtitleLabel.get());
    }

    /**
     * PLAYER-8: a movie's Episodes button opens the movies panel with its genre list; a genre
     * picked there lists its titles, and a title picked offers its servers and plays.
     */
    @Test
    public void aTitleOfAGenrePickedInTheMoviesPanelPlays() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(movieRequest("8")).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);

        overlay.binding.playerEpisodes.performClick();
        android.widget.Spinner genres = player.binding.genreSpinner;
        assertTrue(runUntil(() -> genres.getCount() > 3));
        assertTrue(genres.isShown());
        genres.setSelection(3);
        genres.measure(0, 0);
        genres.layout(0, 0, 500, 100);
        androidx.recyclerview.widget.RecyclerView titles = player.binding.episodeRecycler;
        assertTrue(runUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0));
        assertEquals("Comedy", player.binding.selectedEmbedGenreTitle.getText().toString());
        titles.measure(0, 0);
        titles.layout(0, 0, 2000, 500);
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.movie_card).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(runUntil(() -> playing(player).endsWith("movie-10-1.m3u8")));
        assertEquals("El Detective Dormido", player.binding.mediaTitle.getText().toString());
    }

    /** PLAYER-5: an episode's Related panel lists its show's seasons and their episodes; a pick offers the servers, and the server picked plays it. */
    @Test
    public void theRelatedPanelListsTheShowsEpisodesAndAPickOffersItsServers() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(0)).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);

        overlay.binding.playerRelated.performClick();
        assertEquals(View.VISIBLE, player.binding.relatedLayout.getVisibility());
        androidx.recyclerview.widget.RecyclerView episodes = player.binding.episodesRecycler;
        assertTrue(runUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 1));
        episodes.measure(0, 0);
        episodes.layout(0, 0, 500, 2000);
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(runUntil(() -> playing(player).equals(episodeRequest(1).getUrl())));
        assertEquals("S01E2 : Episodio 2", player.binding.mediaTitle.getText().toString());
    }

    /** The servers panel's row at position, laid out as the panel shows it. */
    private static View serverRow(EasyPlexMainPlayer player, int position) {
        androidx.recyclerview.widget.RecyclerView servers = player.findViewById(R.id.servers_list);
        servers.measure(0, 0);
        servers.layout(0, 0, 600, 600);
        return servers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subtitle_text);
    }

    /**
     * PLAYER-9 and PLAYER-12: a server of the sheet's list plays in place of the first; a server to
     * resolve offers the resolver's qualities, and the one picked plays.
     */
    @Test
    public void aServerPickedPlaysAndAServerToResolveOffersItsQualities() throws Exception {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("8")).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);
        overlay.binding.playerSettings.performClick();
        player.getBottomSheetDialog().findViewById(R.id.bottom_servers).performClick();
        assertTrue(runUntil(() -> player.serverAdapter.getItemCount() == 3));

        serverRow(player, 1).performClick();
        assertTrue(runUntil(() -> playing(player).endsWith("movie-8-2.m3u8")));

        serverRow(player, 2).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(null, 1, 1);
        assertTrue(runUntil(() -> playing(player).endsWith("movie-8-720.m3u8")));
    }

    @Test
    public void withoutTheLicenceThePlayerCloses() {
        EasyPlexMainPlayer player = open(movieRequest("1")).get();

        assertTrue(player.isFinishing());
    }
}
