/*
 * Drives EasyPlexMainPlayer under Robolectric against the local content server. The player is
 * opened with a MediaRequestBuilder built the way a details screen, an episode row or a history
 * row would build it. settings() saves the server's settings before each test. Tests that play
 * call licence(), and those that save progress or read the history also call signIn(). The tests
 * drive the overlay, the settings sheet and the dialogs, then check the ExoPlayer's item, position
 * and state, the Room history table and the server's resume records; ended() moves the fake clock
 * so that the 40 s streams reach their end.
 */
package com.quavera.latinotv.ui.player.activities;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The player opens with the request a details screen hands it, behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /**
     * Rebuilt before each test by settings(); the helpers use its providers for the preferences,
     * the database and the API.
     */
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
        // Tests that change the server's settings call this again so that the app saves the
        // changed copy.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
    }

    private void licence() {
        // Without this key the player closes at once, as withoutTheLicenceThePlayerCloses checks.
        component.sharedPreferencesProvider.get().edit().putString(HttpClientFactory.getKey(), "test").commit();
    }


    /** The request a movie's Play hands the player (as the history row builds it), for the movie's first link. */
    MediaRequestBuilder movieRequest(String id) {
        Media media = api.getMediaDetail(id, "local").blockingFirst();
        // Uses the movie's first link with its server and HLS flag, and type "0". Episode requests
        // use "1" and anime ones "anime", which is how the Related-panel test tells the lists
        // apart.
        return MediaRequestBuilder.create(media.getId(), null, media.getVideos().get(0).getServer(), "0", media.getTitle(),
                media.getVideos().get(0).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, media.getPremium(), media.getVideos().get(0).getHls(), media.getImdbExternalId(), media.getBackdropPath(), 0, 0, null,
                media.getTitle(), media.getVoteAverage(), null, null, 0);
    }

    static ActivityController<EasyPlexMainPlayer> open(MediaRequestBuilder request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", request);
        // setup() runs create, start and resume, so the player has begun loading when this
        // returns.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    @Test
    public void thePlayerIsInjectedAndPlaysTheItemsLink() throws Exception {
        licence();
        MediaRequestBuilder request = movieRequest("1");
        EasyPlexMainPlayer player = open(request).get();

        // The injected members are checked first, before anything about playback.
        assertNotNull(player.playbackSession);
        assertNotNull(player.mediaRepository);
        assertNotNull(player.playerViewModel);
        assertEquals(request.getTitle(), player.binding.mediaTitle.getText().toString());
        ExoPlayer exo = player.player;
        assertTrue(runUntil(() -> exo.getPlaybackState() == Player.STATE_READY));
        assertEquals(request.getUrl(), exo.getMediaItemAt(0).localConfiguration.uri.toString());
        assertTrue(exo.getPlayWhenReady());
        // The ads state machine is in its content phase, so no ad runs ahead of the movie in this
        // setup.
        assertTrue(player.adsStateMachine.currentState instanceof adphasehandlers.ContentPhase);
    }

    /** The sign-in and the profile the app keeps after the login screen. */
    private void signIn() {
        // The same sign-in as the details tests, without the settings or the licence key, which
        // setup and licence() store.
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        component.sharedPreferencesProvider.get().edit().putInt("profile_id", user.getProfiles().get(0).getId()).commit();
    }

    /** Leaving saves the position and a history entry; the next open resumes there. */
    @Test
    public void leavingSavesThePositionAndHistoryAndTheNextOpenResumesThere() throws Exception {
        licence();
        signIn();
        ActivityController<EasyPlexMainPlayer> first = open(movieRequest("1"));
        assertTrue(runUntil(() -> first.get().player.getPlaybackState() == Player.STATE_READY));
        // Playback passes 6 s before back is pressed, so the saved position and the history row
        // have a value to check.
        assertTrue(runUntil(() -> first.get().player.getCurrentPosition() >= 6000));

        first.get().onBackPressed();
        first.pause().stop();
        assertTrue(runUntil(() -> {
            // Any error from the resume request becomes an empty Resume with no position, so the
            // wait goes on.
            Resume resume = api.getMovieResume("1", "local").onErrorReturnItem(new Resume("1")).blockingFirst();
            return resume.getResumePosition() != null && resume.getResumePosition() >= 6000;
        }));
        assertTrue(runUntil(() -> {
            // A single history row with id 1 shows that leaving wrote one entry for the movie.
            try (Cursor c = component.databaseProvider.get().query("SELECT * FROM history WHERE id = ?", new Object[] {"1"})) {
                return c.getCount() == 1;
            }
        }));

        long opened = SystemClock.uptimeMillis();
        EasyPlexMainPlayer second = open(movieRequest("1")).get();
        assertTrue(runUntil(() -> second.player.getCurrentPosition() >= 6000));
        // Playing from zero to 6 s would take at least 6 s of clock time, so a lapse under 4 s
        // shows that the second player seeked to the saved position.
        assertTrue(SystemClock.uptimeMillis() - opened < 4000);
    }

    /** The request a season's episode row hands the player (series 101, season 20069). */
    MediaRequestBuilder episodeRequest(int position) {
        // Premium 0 is a free episode, as the row of a free show builds it.
        return episodeRequest(position, 0);
    }

    MediaRequestBuilder episodeRequest(int position, int premium) {
        Episode episode = api.getSeriesSeason("20069", "local").blockingFirst().episodes().get(position);
        EpisodeFile video = episode.getVideos().get(0);
        // The title is built as "S01E" plus position + 1, so position 1 gives "S01E2 : Episodio 2"
        // as the tests expect. The type is "1", the season id 20069, and the episode's own id
        // fills the episode-id fields.
        return MediaRequestBuilder.create("101", null, video.getServer(), "1", "S01E" + (position + 1) + " : " + episode.getName(),
                video.getLink(), null, null, episode.getTmdbId(), "1", String.valueOf(episode.getId()), "20069",
                episode.getName(), "1", position, String.valueOf(episode.getId()), premium, video.getHls(), null, null, 0, 0,
                null, null, 0f, null, null, 0);
    }

    private static String playing(EasyPlexMainPlayer player) {
        // Item 0 is the one these tests treat as playing; a change of episode or server replaces
        // it.
        return player.player.getMediaItemAt(0).localConfiguration.uri.toString();
    }

    /** Lets the playing item run past its end (its HLS playlist lasts 40 s); false, so a wait goes on. */
    private static boolean ended(EasyPlexMainPlayer player) {
        // Used as the second half of an or, so it only runs while the awaited state is missing,
        // and the clock moves on just until that state appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        return false;
    }

    /** An ended episode is followed by the next one; after the last, the player closes. */
    @Test
    public void anEndedEpisodePlaysTheNextAndTheLastClosesThePlayer() throws Exception {
        licence();
        signIn();
        // Position 1 is episode 2, so the next one is episode 3, the last episode this test plays.
        EasyPlexMainPlayer player = open(episodeRequest(1)).get();
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));

        // The episode ends (again, should a late resume seek past the end).
        String third = episodeRequest(2).getUrl();
        // The second try of ended() covers a resume that seeks past the end after the first end
        // was passed.
        assertTrue(runUntil(() -> playing(player).equals(third) || ended(player)));
        assertEquals("Episodio 3", player.playerController().episodeName());
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));

        // After episode 3 ends there is no next episode, and the player finishes.
        assertTrue(runUntil(() -> player.isFinishing() || ended(player)));
    }

    /** The premium gate of the next episode: a premium show for a free account shows the premium sheet. */
    @Test
    public void aPremiumShowsNextEpisodeAsksAFreeAccountForPremium() throws Exception {
        licence();
        signIn();
        // The show is marked premium (1) and the demo account is free.
        MediaRequestBuilder request = episodeRequest(0, 1);
        EasyPlexMainPlayer player = open(request).get();
        String first = request.getUrl();

        // The premium sheet, found by its go-pro text, appears instead of the next episode, and
        // the first episode's url stays on.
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
        // Each pair gives a subtitle file name and the MIME type expected. "a.ASS" shows the
        // extension is matched regardless of case, and both ass and ssa map to text/x-ssa.
        String[][] cases = {{"a.vtt", "text/vtt"}, {"a.ASS", "text/x-ssa"}, {"a.ssa", "text/x-ssa"}, {"a.srt", "application/x-subrip"}};
        for (String[] c : cases) {
            // Only the subtitle url changes between cases; buildMediaSource is called directly,
            // and no item is played.
            MediaRequestBuilder request = MediaRequestBuilder.create("1", null, null, "0", "t", "http://127.0.0.1/v.m3u8", null,
                    "http://127.0.0.1/subtitles/" + c[0], null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0,
                    null, null, 0f, null, null, 0);
            assertEquals(c[1], player.buildMediaSource(request).getMediaItem().localConfiguration.subtitleConfigurations.get(0).mimeType);
        }
    }

    /** The controls' Settings opens the sheet; its Servers lists the movie's links. */
    @Test
    public void settingsOpensTheSheetAndServersListsTheMoviesLinks() throws Exception {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        // The overlay is the first child of the container; several tests reach the controls
        // through it.
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);

        overlay.binding.playerSettings.performClick();
        // idle runs the main looper's pending tasks, so the sheet is showing before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getBottomSheetDialog().isShowing());
        View sheet = player.getBottomSheetDialog().findViewById(R.id.bottom_servers);

        sheet.performClick();
        int links = api.getMediaDetail("1", "local").blockingFirst().getVideos().size();
        // The server adapter is filled asynchronously, so the wait compares its item count with
        // the movie's links on the server.
        assertTrue(runUntil(() -> player.serverAdapter.items != null && player.serverAdapter.items.size() == links));
        assertEquals(View.VISIBLE, player.binding.overlayLayout.getVisibility());
    }

    /** The sheet's external players send the stream to VLC with the user agent; without VLC its store page opens. */
    @Test
    public void anExternalPlayerGetsTheStreamWithTheUserAgentElseItsStorePageOpens() throws Exception {
        licence();
        MediaRequestBuilder request = movieRequest("1");
        EasyPlexMainPlayer player = open(request).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);
        overlay.binding.playerSettings.performClick();
        // The sheet's external-players row opens a list dialog whose first row is the player this
        // test sends to.
        player.getBottomSheetDialog().findViewById(R.id.bottom_external_players).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView players = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("VLC", players.getAdapter().getItem(0));

        // Robolectric starts any intent by default, so this first tap reaches the player's package
        // with the stream url, the title and a headers bundle.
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

    /** With the subtitle search, the default language's zipped subtitle is downloaded, unzipped, and the item replays with it. */
    @Test
    public void theDefaultLanguagesZippedSubtitleIsUnzippedAndTheItemReplaysWithIt() throws Exception {
        // The provider is set only while settings() saves, then removed from the server; the app
        // keeps the saved copy for this test.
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
        // The loaded file holds " -->", the cue timing arrow, which shows it was unzipped before
        // it was handed to the player.
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(srt.getPath()))).contains(" --> "));
        assertEquals("English", ((controller.PlayerController) player.playerController()).subtitleLabel.get());
    }

    /** The movie's subtitle in the default language, a zipped vtt, is unzipped as vtt and the item replays with it. */
    @Test
    public void theDefaultLanguagesZippedVttSubtitleIsUnzippedAsVtt() throws Exception {
        licence();
        // The Portuguese default picks movie 2's zipped vtt, which must keep the vtt type after
        // unzipping.
        component.sharedPreferencesProvider.get().edit().putString("subs_default_lang", "Portuguese").commit();
        EasyPlexMainPlayer player = open(movieRequest("2")).get();

        assertTrue(runUntil(() -> !player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.isEmpty()));
        com.google.android.exoplayer2.MediaItem.SubtitleConfiguration subtitle = player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.get(0);
        assertEquals("text/vtt", subtitle.mimeType);
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(subtitle.uri.getPath()))).startsWith("WEBVTT"));
        assertEquals("Portuguese", ((controller.PlayerController) player.playerController()).subtitleLabel.get());
    }

    /** A zipped subtitle downloaded after the 4 s timer is loaded when it is unzipped, not a stale one at the timer. */
    @Test
    public void aZippedSubtitleSlowerThanTheTimerIsLoadedOnceUnzipped() throws Exception {
        java.util.List<Runnable> held = new java.util.ArrayList<>();
        // AsyncTasks are collected in held instead of run, so the unzip can be held back until
        // after the timer.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            licence();
            component.sharedPreferencesProvider.get().edit().putString("subs_default_lang", "Portuguese").commit();
            java.io.File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath());
            // A file named 1.vtt that holds "stale" is placed first; the final check that the
            // loaded file starts with WEBVTT tells the two apart.
            java.nio.file.Files.write(new java.io.File(dir, "1.vtt").toPath(), "stale".getBytes());
            EasyPlexMainPlayer player = open(movieRequest("2")).get();

            assertTrue(runUntil(() -> !held.isEmpty()));
            // Five seconds of fake time pass the 4 s timer while the unzip is held, and no
            // subtitle may be loaded from the stale file.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.isEmpty());
            held.forEach(Runnable::run);
            assertTrue(runUntil(() -> !player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.isEmpty()));
            com.google.android.exoplayer2.MediaItem.SubtitleConfiguration subtitle = player.player.getMediaItemAt(0).localConfiguration.subtitleConfigurations.get(0);
            assertEquals("text/vtt", subtitle.mimeType);
            assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(subtitle.uri.getPath()))).startsWith("WEBVTT"));
            assertEquals("Portuguese", ((controller.PlayerController) player.playerController()).subtitleLabel.get());
        } finally {
            // reset puts back Robolectric's default executor so that the held tasks do not leak
            // into later tests.
            org.robolectric.shadows.ShadowPausedAsyncTask.reset();
        }
    }

    /**
     * A movie's Episodes button opens the movies panel with its genre list; a genre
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
        // The spinner lists more than three genres, so position 3 exists.
        assertTrue(runUntil(() -> genres.getCount() > 3));
        assertTrue(genres.isShown());
        androidx.recyclerview.widget.RecyclerView titles = player.binding.episodeRecycler;
        // The spinner's first genre is listed first; Comedy is picked once that list is in, so
        // that its titles (movie 10 first) are the last to arrive.
        assertTrue(runUntil(() -> titles.getAdapter() != null && titles.getAdapter() == player.downloadTracker
                && titles.getAdapter().getItemCount() > 0));
        // Position 3 is Comedy, as the title check below confirms.
        genres.setSelection(3);
        genres.measure(0, 0);
        // AdapterView reports a selection change during layout, so the spinner is measured and
        // laid out to make the pick take effect.
        genres.layout(0, 0, 500, 100);
        assertTrue(runUntil(() -> {
            java.util.List<?> list = player.downloadTracker.getCurrentList();
            // The first title of Comedy is movie 10. Waiting for it also makes sure the first
            // genre's list has been replaced.
            return list != null && !list.isEmpty() && list.get(0) != null
                    && "10".equals(((com.quavera.latinotv.data.local.entity.Media) list.get(0)).getId());
        }));
        assertEquals("Comedy", player.binding.selectedEmbedGenreTitle.getText().toString());
        titles.measure(0, 0);
        titles.layout(0, 0, 2000, 500);
        // The movie card opens the server chooser, and position 0 plays movie-10-1.m3u8.
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.movie_card).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(runUntil(() -> playing(player).endsWith("movie-10-1.m3u8")));
        assertEquals("El Detective Dormido", player.binding.mediaTitle.getText().toString());
    }

    /** An episode's Related panel lists its show's seasons and their episodes; a pick offers the servers, and the server picked plays it. */
    @Test
    public void theRelatedPanelListsTheShowsEpisodesAndAPickOffersItsServers() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(0)).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);

        overlay.binding.playerRelated.performClick();
        assertEquals(View.VISIBLE, player.binding.relatedLayout.getVisibility());
        androidx.recyclerview.widget.RecyclerView episodes = player.binding.episodesRecycler;
        // More than one row is awaited so that position 1, the second episode, exists.
        assertTrue(runUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 1));
        episodes.measure(0, 0);
        episodes.layout(0, 0, 500, 2000);
        // The tap opens the server chooser, and position 0 plays episode 2's first link.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(runUntil(() -> playing(player).equals(episodeRequest(1).getUrl())));
        assertEquals("S01E2 : Episodio 2", player.binding.mediaTitle.getText().toString());
    }

    /** Without the server chooser, a quality picked among the first server's resolved ones plays with that server. */
    @Test
    public void aQualityOfTheResolvedFirstServerPlaysWithThatServer() throws Exception {
        com.google.gson.JsonObject served = ContentServerStarter.start().settings();
        // serverDialogSelection 0 is set only while settings() saves, then put back to 1 on the
        // server.
        served.addProperty("serverDialogSelection", 0);
        try {
            settings();
        } finally {
            served.addProperty("serverDialogSelection", 1);
        }
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(0)).get();
        overlay(player).binding.playerRelated.performClick();
        androidx.recyclerview.widget.RecyclerView episodes = player.binding.episodesRecycler;
        // More than two rows are awaited so that position 2, the third episode, exists before its
        // links are reordered.
        assertTrue(runUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 2));
        // The third episode's hosted source (two qualities) goes first, ahead of Server 1 and 2.
        java.util.Collections.swap(((app.ads.EpisodeAdapter2) episodes.getAdapter()).items.get(2).getVideos(), 0, 2);
        episodes.measure(0, 0);
        episodes.layout(0, 0, 3000, 2000);
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(runUntil(() -> playing(player).endsWith("serie-101-s1e3-720.m3u8")));
        // The controller names the server of the picked source (Server 3), not the first server of
        // the list.
        assertEquals("Server 3", ((controller.PlayerController) player.playerController()).serverName());
    }

    /**
     * An episode left part-way shows its watched time in the Related panel's list: a
     * series' episode rows (ResumeProgressSubscriber), an anime's season rows (ResumeObserver).
     */
    @Test
    public void anEpisodeLeftPartWayShowsItsWatchedTimeInTheRelatedPanel() throws Exception {
        licence();
        signIn();
        // The same flow runs for a series episode and an anime episode; they differ only in the
        // list the Related panel fills.
        for (MediaRequestBuilder request : new MediaRequestBuilder[] {episodeRequest(0), animeRequest(0)}) {
            ActivityController<EasyPlexMainPlayer> first = open(request);
            assertTrue(runUntil(() -> first.get().player.getCurrentPosition() >= 6000));
            first.get().onBackPressed();
            first.pause().stop();
            // The resume is saved under the episode id, not the show id.
            String episodeId = request.getEpisodeId();
            assertTrue(runUntil(() -> {
                Resume resume = api.getMovieResume(episodeId, "local").onErrorReturnItem(new Resume(episodeId)).blockingFirst();
                return resume.getResumePosition() != null && resume.getResumePosition() >= 6000;
            }));

            EasyPlexMainPlayer player = open(request).get();
            overlay(player).binding.playerRelated.performClick();
            // Type "1" is a series, whose episodes fill episodesRecycler; the anime's rows fill
            // castRecycler.
            androidx.recyclerview.widget.RecyclerView list = "1".equals(request.getType())
                    ? player.binding.episodesRecycler : player.binding.castRecycler;
            if (list == player.binding.castRecycler) {
                // The anime's seasons fill the season spinner, whose selection lists its episodes once laid out.
                assertTrue(runUntil(() -> player.binding.seasonSpinner.getCount() > 0));
                // The season spinner is laid out so that its selection is reported and its
                // episodes are listed.
                player.binding.seasonSpinner.measure(0, 0);
                player.binding.seasonSpinner.layout(0, 0, 500, 100);
            }
            assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
            list.measure(0, 0);
            list.layout(0, 0, 2000, 2000);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            // The first row is the episode just left part-way, so its progress bar shows and its
            // time text is not empty.
            assertTrue(runUntil(() -> row.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE));
            android.widget.TextView time = row.findViewById(R.id.time_text);
            assertEquals(request.getType(), View.VISIBLE, time.getVisibility());
            assertTrue(time.getText().length() > 0);
        }
    }

    /** The servers panel's row at position, laid out as the panel shows it. */
    private static View serverRow(EasyPlexMainPlayer player, int position) {
        // The list is measured and laid out so that its view holders exist.
        androidx.recyclerview.widget.RecyclerView servers = player.findViewById(R.id.servers_list);
        servers.measure(0, 0);
        servers.layout(0, 0, 600, 600);
        // The subtitle_text view of the row is returned; tests click this view to pick the server.
        return servers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subtitle_text);
    }

    /**
     * A server of the sheet's list plays in place of the first; a server to
     * resolve offers the resolver's qualities, and the one picked plays.
     */
    @Test
    public void aServerPickedPlaysAndAServerToResolveOffersItsQualities() throws Exception {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("8")).get();
        PlayerOverlay overlay = (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);
        overlay.binding.playerSettings.performClick();
        player.getBottomSheetDialog().findViewById(R.id.bottom_servers).performClick();
        // Movie 8 has three links, listed once the adapter is filled.
        assertTrue(runUntil(() -> player.serverAdapter.getItemCount() == 3));

        serverRow(player, 1).performClick();
        // Row 1 plays the second link directly. Row 2 is a link to resolve, so its qualities are
        // offered first.
        assertTrue(runUntil(() -> playing(player).endsWith("movie-8-2.m3u8")));

        serverRow(player, 2).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the resolver's qualities is 720p, which plays movie-8-720.m3u8.
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(null, 1, 1);
        assertTrue(runUntil(() -> playing(player).endsWith("movie-8-720.m3u8")));

        // A series and an anime episode list their own links; the second one plays.
        signIn();
        for (MediaRequestBuilder episode : new MediaRequestBuilder[] {episodeRequest(0), animeRequest(0)}) {
            EasyPlexMainPlayer episodePlayer = open(episode).get();
            overlay(episodePlayer).binding.playerSettings.performClick();
            episodePlayer.getBottomSheetDialog().findViewById(R.id.bottom_servers).performClick();
            // Each episode has two links; row 1 plays the second, whose stream ends in
            // -s1e1-2.m3u8 for both the series and the anime.
            assertTrue(runUntil(() -> episodePlayer.serverAdapter.getItemCount() == 2));
            serverRow(episodePlayer, 1).performClick();
            assertTrue(runUntil(() -> playing(episodePlayer).endsWith("-s1e1-2.m3u8")));
        }
    }

    private static PlayerOverlay overlay(EasyPlexMainPlayer player) {
        return (PlayerOverlay) player.binding.playerOverlayContainer.getChildAt(0);
    }

    /** An episode's Next episode plays the one after it, whose Skip intro jumps past its intro. */
    @Test
    public void nextEpisodePlaysTheFollowingOneAndSkipIntroJumpsPastItsIntro() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(0)).get();
        PlayerOverlay overlay = overlay(player);
        // The first episode has no skip-intro button showing.
        assertEquals(View.GONE, overlay.binding.playerSkipIntro.getVisibility());
        String second = episodeRequest(1).getUrl();

        overlay.binding.playerNextEpisode.performClick();
        // The wait also needs 1 s of playback so that the second episode is running when Skip
        // intro is checked.
        assertTrue(runUntil(() -> playing(player).equals(second) && player.player.getCurrentPosition() >= 1000));
        assertEquals("S01E2 : Episodio 2", player.binding.mediaTitle.getText().toString());
        assertEquals(View.VISIBLE, overlay.binding.playerSkipIntro.getVisibility());
        overlay.binding.playerSkipIntro.performClick();
        // Skip intro jumps to 30 s or later and then hides its button.
        assertTrue(player.player.getCurrentPosition() >= 30000);
        assertEquals(View.GONE, overlay.binding.playerSkipIntro.getVisibility());

        // Left, its Continue watching entry names it by the id that its resume is saved under.
        player.onBackPressed();
        assertTrue(runUntil(() -> {
            try (Cursor c = component.databaseProvider.get().query("SELECT episodeId FROM history WHERE id = ?", new Object[] {"101"})) {
                // The history row of show 101 holds episode 2's id, the id its resume is saved
                // under.
                return c.moveToFirst() && episodeRequest(1).getEpisodeId().equals(c.getString(0));
            }
        }));
    }

    /** With Autoplay unchecked, an episode that ends (its stream lasts 40 s) stays on screen. */
    @Test
    public void withAutoplayUncheckedAnEndedEpisodeStays() throws Exception {
        licence();
        signIn();
        MediaRequestBuilder request = episodeRequest(0);
        EasyPlexMainPlayer player = open(request).get();
        android.widget.CheckBox autoplay = overlay(player).binding.playerAutoplay;
        // Autoplay starts checked; the click below turns it off.
        assertTrue(autoplay.isChecked());

        autoplay.performClick();
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED || ended(player)));
        // The real-time sleep and the extra second of fake time give any pending step to the next
        // episode a chance to run, so the checks after it are meaningful.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Player.STATE_ENDED, player.player.getPlaybackState());
        assertEquals(request.getUrl(), playing(player));
    }

    /** Retry starts the item again from its start. */
    @Test
    public void retryStartsTheItemAgain() throws Exception {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("3")).get();
        assertTrue(runUntil(() -> player.player.getCurrentPosition() >= 3000));

        overlay(player).binding.playerRetry.performClick();
        // Right after Retry the position is back under 1 s and the player is buffering; it is then
        // awaited to reach ready again.
        assertTrue(player.player.getCurrentPosition() < 1000);
        assertEquals(Player.STATE_BUFFERING, player.player.getPlaybackState());
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));
    }

    /** Retry after an ended episode was followed by the next starts that next episode again, with its episode's fields. */
    @Test
    public void retryAfterTheNextEpisodeStartsThatEpisodeAgain() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(1)).get();
        assertTrue(runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY));
        MediaRequestBuilder next = episodeRequest(2);
        // Episode 2 (position 1) plays until episode 3 follows it.
        assertTrue(runUntil(() -> playing(player).equals(next.getUrl()) || ended(player)));

        overlay(player).binding.playerRetry.performClick();
        // Retry keeps episode 3's url, and the controller keeps its name, its episode id and
        // season 20069.
        assertEquals(next.getUrl(), playing(player));
        assertEquals("Episodio 3", player.playerController().episodeName());
        assertEquals(next.getEpisodeId(), player.playerController().episodeId());
        assertEquals("20069", player.playerController().currentSeasonId());
    }

    /** A second back press while the player closes does not crash. */
    @Test
    public void aSecondBackPressDoesNotCrash() {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();

        player.onBackPressed();
        // The second back press comes while the first is closing the player; the test only needs
        // it not to throw.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /** Back on a web ad page that was followed from the ad steps back to the ad; the player stays. */
    @Test
    public void backOnAPageFollowedFromAWebAdStepsBackToTheAd() {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        // The web ad is started by hand, and two history entries are pushed on the shadow WebView
        // so that it has a page to go back to.
        player.adsStateMachine.playWebAd("https://ads.example/web-ad");
        shadowOf(player.binding.embedWebView).pushEntryToHistory("https://ads.example/web-ad");
        shadowOf(player.binding.embedWebView).pushEntryToHistory("https://ads.example/web-ad/offer");

        // Back goes back within the WebView to the ad page, and the player does not finish.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals("https://ads.example/web-ad", player.binding.embedWebView.getUrl());
        // The ad phase is ended before the test returns.
        player.adsStateMachine.onAdsFinished();
    }

    /** The settings sheet's playback-speed row opens the speed choice; the speed picked plays. */
    @Test
    public void theSpeedRowOpensTheSpeedChoiceAndThePickedSpeedPlays() {
        licence();
        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        overlay(player).binding.playerSettings.performClick();

        player.getBottomSheetDialog().findViewById(R.id.bottom_playbackspeed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView speeds = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 5 of the speed list is 1.5x, and picking it sets both the player's speed and
        // the controller's label.
        assertEquals("1.5x", speeds.getAdapter().getItem(5));
        speeds.performItemClick(null, 5, 5);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("1.5x", player.playerController().speedLabel.get());
    }

    /** The settings screen with its rows' choices made (each row's list dialog, then the item at its position). */
    private static void choose(View row, int position) {
        row.performClick();
        // The first idle lets the row's list dialog show. The second lets the pick take effect
        // before the next row is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The aspect ratio, subtitle size and colour picked in the settings apply when the player starts. */
    @Test
    public void theAspectRatioAndSubtitleChoicesApplyWhenThePlayerStarts() {
        licence();
        com.quavera.latinotv.ui.settings.SettingsActivity settings =
                Robolectric.buildActivity(com.quavera.latinotv.ui.settings.SettingsActivity.class).setup().get();
        // Positions 4, 6 and 4 pick zoom, a 24 sp subtitle size and a yellow subtitle background,
        // which the player applies when it starts.
        choose(settings.binding.aspectRatio, 4);
        choose(settings.binding.subtitleSize, 6);
        choose(settings.binding.subtitleColor, 4);

        EasyPlexMainPlayer player = open(movieRequest("1")).get();
        assertEquals(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.binding.playerView.getResizeMode());
        // The size is in pixels: 24 times scaledDensity, so with a scaledDensity of 1.0 it is 24
        // px.
        assertEquals(24 * player.getResources().getDisplayMetrics().scaledDensity, player.binding.subtitleText.getTextSize(), 0.01f);
        assertEquals(android.graphics.Color.YELLOW, ((android.graphics.drawable.ColorDrawable) player.binding.subtitleText.getBackground()).getColor());
    }

    /** The extension switches set the player's extension renderer mode when it starts. */
    @Test
    public void theExtensionSwitchesSetTheExtensionRendererMode() {
        licence();
        // With neither switch on, the renderers factory is built with extension renderers off.
        assertEquals(com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF,
                open(movieRequest("1")).get().renderersFactory.getExtensionRendererMode());
        com.quavera.latinotv.ui.settings.SettingsActivity settings =
                Robolectric.buildActivity(com.quavera.latinotv.ui.settings.SettingsActivity.class).setup().get();

        // Each open builds a new player, which reads the switches again. The first switch gives
        // ON, and both switches together give PREFER.
        settings.binding.extensionsSwitch.setChecked(true);
        assertEquals(com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON,
                open(movieRequest("1")).get().renderersFactory.getExtensionRendererMode());
        settings.binding.softwareExtensionsSwitch.setChecked(true);
        assertEquals(com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER,
                open(movieRequest("1")).get().renderersFactory.getExtensionRendererMode());
    }

    /** The request an anime's episode row hands the player (Robo Gakuen, season 20221). */
    MediaRequestBuilder animeRequest(int position) {
        Episode episode = api.getAnimeSeason("20221", "local").blockingFirst().episodes().get(position);
        EpisodeFile video = episode.getVideos().get(0);
        // Show 202, season 20221, type "anime". The title uses the same "S01E" form as the series
        // requests.
        return MediaRequestBuilder.create("202", null, video.getServer(), "anime", "S01E" + (position + 1) + " : " + episode.getName(),
                video.getLink(), null, null, episode.getTmdbId(), "1", String.valueOf(episode.getId()), "20221",
                episode.getName(), "1", position, String.valueOf(episode.getId()), 0, video.getHls(), null, null, 0, 0,
                null, "Robo Gakuen", 0f, null, null, 0);
    }

    /**
     * The next anime episode's embedded link is resolved; its qualities are offered
     * (AnimeServerClickListener) and the one picked plays, from which the next one follows again.
     */
    @Test
    public void theNextAnimeEpisodesQualitiesAreOfferedAndThePickedOnePlays() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(animeRequest(0)).get();

        // Rounds for episodes 2 and 3: each Next episode offers the resolved qualities, and
        // position 1 (720p) plays.
        for (int next = 2; next <= 3; next++) {
            overlay(player).binding.playerNextEpisode.performClick();
            assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals("720p", qualities.getAdapter().getItem(1).toString());
            qualities.performItemClick(null, 1, 1);
            // The chooser is dismissed so that the next round's wait cannot be met by this dialog.
            ShadowDialog.getLatestDialog().dismiss();
            String clip = "anime-202-s1e" + next + "-720.m3u8";
            assertTrue(runUntil(() -> playing(player).endsWith(clip)));
            assertEquals("S01E" + next + " : Episode " + next, player.binding.mediaTitle.getText().toString());
        }
    }

    /**
     * An episode picked in the player's Related panel is saved to the watch history
     * under its season's number; its Continue watching row plays it as S01E2.
     */
    @Test
    public void anEpisodeFromTheRelatedPanelComesBackInContinueWatchingAsS01E2() throws Exception {
        licence();
        signIn();
        EasyPlexMainPlayer player = open(episodeRequest(0)).get();
        overlay(player).binding.playerRelated.performClick();
        androidx.recyclerview.widget.RecyclerView episodes = player.binding.episodesRecycler;
        assertTrue(runUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 1));
        episodes.measure(0, 0);
        episodes.layout(0, 0, 500, 2000);
        // The second episode's row opens the server chooser, and position 1 picks its second link.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(runUntil(() -> player.player.getCurrentPosition() >= 2000));
        player.onBackPressed();
        // The history row of show 101 stores season number "1" for the episode picked in the
        // panel.
        assertTrue(runUntil(() -> {
            try (Cursor c = component.databaseProvider.get().query("SELECT seasonNumber FROM history WHERE id = ?", new Object[] {"101"})) {
                return c.moveToFirst() && "1".equals(c.getString(0));
            }
        }));

        // The home screen lists one Continue watching row for show 101; tapping it opens a
        // chooser, and position 1 starts the player.
        app.home.HomeFragment2 home = app.home.HomeFragment2Test.home();
        androidx.recyclerview.widget.RecyclerView rows = home.binding.historyRecyclerView;
        assertTrue(runUntil(() -> rows.getChildCount() == 1));
        ((app.ads2.HistoryPresenter.HistoryHolder) rows.findViewHolderForAdapterPosition(0)).binding.item.performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(runUntil(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null));
        MediaRequestBuilder resumed = shadowOf(home.requireActivity()).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        // The request from the history row names the episode "S01E2 : Episodio 2", as the player
        // showed it.
        assertEquals("S01E2 : Episodio 2", resumed.getTitle());
    }

    @Test
    public void withoutTheLicenceThePlayerCloses() {
        // licence() is not called, so the player closes as soon as it is set up.
        EasyPlexMainPlayer player = open(movieRequest("1")).get();

        assertTrue(player.isFinishing());
    }
}
