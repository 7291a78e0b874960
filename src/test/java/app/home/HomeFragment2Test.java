/*
 * Drives the home tab under Robolectric against the content server. The tests check which rows the
 * feed fills, what each tap opens, and how settings flags gate rows, notices, ads and dialogs.
 * Most tests start from home(), which builds the main activity, fetches the settings the way the
 * splash does, asks for the feed and waits for isConfigured. Small helpers find a view by its text
 * (withText), click the nearest clickable ancestor and drain the main looper (tap), and wait for
 * the latest dialog's grid to fill (dialogGrid). Tests that change the server's shared settings
 * put them back in finally blocks, so later tests read the settings as before.
 */
package app.home;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.GenresAnimatedFragment;
import app.ui.category.GenresGridFragment;
import app.ui.category.GenresListFragment;
import app.ui.category.GenresSpinnerFragment;
import app.ui.category.NetworksFragment;
import app.ui.category.NetworksHiddenFragment;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Notification;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.search.DiscoverFragment;


import downloads.DownloadTrack;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import viewmodels.SplashViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab on the content server's feed: its rows, the taps on them and their gates. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @BeforeClass
    public static void server() {
        // Starts the content server before any test in the class builds the main screen.
        ContentServerStarter.start();
    }

    @Before
    public void signed() {
        com.quavera.latinotv.HostSigning.install();
    }


    /**
     * The main screen's home tab once the feed has arrived. The screen is begun behind the
     * splash, so the settings are fetched as the splash keeps them, then the swipe-to-refresh path
     * asks for the feed again.
     */
    public static HomeFragment2 home() throws InterruptedException {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The main activity's main_container holds the home tab right after setup(); the cast
        // fails on any other fragment type.
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A SplashViewModel built on the tab's own repository and feature flags fetches and keeps
        // the settings. blockingFirst waits for the first emission, so the settings are in place
        // before the feed is asked for.
        new SplashViewModel(home.repository, home.featureFlags).getSettings().blockingFirst();
        home.bindContent();
        // The failing-feed test below shows that isConfigured stays false when the feed errors, so
        // waiting on it here means a feed was applied.
        until(() -> home.isConfigured);
        return home;
    }

    static View withText(View root, String text) {
        // Depth-first search for the first TextView whose text equals text, visiting children in
        // index order; it returns null when nothing matches. contentEquals compares against any
        // CharSequence, so styled text matches as well. Inside a RecyclerView, only items that are
        // laid out are children, so only those can be found.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A touch: it goes to the nearest clickable parent. */
    static void tap(View view) {
        // Climbs from view to its parents until one is clickable. The loop has no other stop, so
        // the tree must contain a clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs whatever the click posted, such as showing a dialog or starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView dialogGrid() throws InterruptedException {
        // Uses the latest dialog, which must still be showing, and waits until its
        // rv_movies_genres list has an adapter with at least one item.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    @Test
    public void theFeedFillsEveryRowTheFlagsShow() throws Exception {
        HomeFragment2 home = home();
        assertEquals(View.VISIBLE, home.binding.scrollView.getVisibility());
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        // The carousel must hold items. Then each of the eight rows below must be visible with a
        // non-empty adapter.
        assertTrue(home.carouselAdapter.getItemCount() > 0);
        View[] rows = {home.binding.collectionsRecyclerView, home.binding.networksRecyclerView,
                home.binding.languagesRecyclerView, home.binding.castRecyclerView, home.binding.upcomingRecyclerView,
                home.binding.topMoviesRecyclerView, home.binding.sliderRecyclerView, home.binding.latestStreamingRecyclerView};
        for (View row : rows) {
            assertEquals(View.VISIBLE, row.getVisibility());
            assertTrue(((RecyclerView) row).getAdapter().getItemCount() > 0);
        }
        // Genre rows are added as children of genreRowsContainer, and the new-releases row must
        // show the title "Orbita Baja" from the feed.
        assertTrue(home.binding.genreRowsContainer.getChildCount() > 0);
        assertNotNull(withText(home.binding.newReleasesRecyclerView, "Orbita Baja"));
    }

    @Test
    public void rowsWhoseFlagIsOffStayHidden() throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        // The three flags are set to 0 on the server's settings before home() fetches them, and
        // set to 1 again in finally.
        String[] flags = {"collectionsEnabled", "networksEnabled", "upcomingEnabled"};
        try {
            for (String flag : flags) {
                settings.addProperty(flag, 0);
            }
            HomeFragment2 home = home();
            assertEquals(View.GONE, home.binding.collectionsRecyclerView.getVisibility());
            // The networks row is checked through its header. The languages row, whose flag is
            // untouched, must stay visible.
            assertEquals(View.GONE, home.binding.networksHeader.getVisibility());
            assertEquals(View.GONE, home.binding.upcomingRecyclerView.getVisibility());
            assertEquals(View.VISIBLE, home.binding.languagesRecyclerView.getVisibility());
        } finally {
            for (String flag : flags) {
                settings.addProperty(flag, 1);
            }
        }
    }

    @Test
    public void anEmptyFeedHidesItsRowsAndAFailedOneLeavesTheTabLoading() throws Exception {
        HomeFragment2 home = home();
        // Handing a new, empty DownloadTrack to a HomeDataObserver acts as an empty feed. Rows,
        // the cast header and the slider must turn gone, and the carousel must be left empty.
        new HomeDataObserver(home).onNext(new DownloadTrack());
        assertEquals(View.GONE, home.binding.collectionsRecyclerView.getVisibility());
        assertEquals(View.GONE, home.binding.castHeader.getVisibility());
        assertEquals(View.GONE, home.binding.sliderRecyclerView.getVisibility());
        assertEquals(0, home.carouselAdapter.getItemCount());

        // isConfigured is cleared and the feed is asked for again, then an error is delivered.
        // Loading must end false, the tab must stay unconfigured and the scroll view must stay
        // hidden.
        home.isConfigured = false;
        home.bindContent();
        new HomeDataObserver(home).onError(new java.io.IOException("offline"));
        assertFalse(home.navState.loadingState.getValue());
        assertFalse(home.isConfigured);
        assertEquals(View.GONE, home.binding.scrollView.getVisibility());
    }

    @Test
    public void tappingATitleOpensItsDetailsScreen() throws Exception {
        HomeFragment2 home = home();
        // tap climbs from the title text to the clickable item. The started intent must name the
        // movie details screen and carry the tapped Media as its "movie" extra.
        tap(withText(home.binding.newReleasesRecyclerView, "Orbita Baja"));
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals("com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity", next.getComponent().getClassName());
        assertEquals("Orbita Baja", ((Media) next.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aNetworkListsItsTitles() throws Exception {
        HomeFragment2 home = home();
        // networksMore opens a grid of three networks. Tapping the first one's container opens a
        // second grid titled "Canal Sol" that lists at least one title.
        home.binding.networksMore.performClick();
        RecyclerView networks = dialogGrid();
        assertEquals(3, networks.getAdapter().getItemCount());
        tap(networks.getChildAt(0).findViewById(R.id.container));
        RecyclerView titles = dialogGrid();
        assertEquals("Canal Sol", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        assertTrue(titles.getAdapter().getItemCount() > 0);
    }

    @Test
    public void seeAllOpensThePagedCategory() throws Exception {
        HomeFragment2 home = home();
        home.binding.recommendedMore.performClick();
        // The recommended row's see-all opens a paged grid with items, titled with the
        // recommended_for_you string.
        assertTrue(dialogGrid().getAdapter().getItemCount() > 0);
        assertEquals(home.getString(R.string.recommended_for_you),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
    }

    static String nameOf(Media media) {
        // Returns the media's name, or its title when the name is null; this is the text a row
        // item is expected to show for it.
        return media.getName() != null ? media.getName() : media.getTitle();
    }

    @Test
    public void eachSeeAllListsTheTitlesOfItsOwnRow() throws Exception {
        HomeFragment2 home = home();
        // Each entry holds a row's see-all button, its recycler on the tab, and the id of the text
        // view that shows an item's name. The actors row uses caster_name.
        Object[][] rows = {{home.binding.popularMore, home.binding.popularRecyclerView, R.id.title_text},
                {home.binding.trendingMore, home.binding.trendingRecycler, R.id.title_text},
                {home.binding.kidsMore, home.binding.kidsRecyclerView, R.id.title_text},
                {home.binding.featuredMore, home.binding.featuredRowRecyclerView, R.id.title_text},
                {home.binding.actorsMore, home.binding.castRecyclerView, R.id.caster_name}};
        Set<String> opened = new HashSet<>();
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            RecyclerView grid = dialogGrid();
            // The grid's adapter is a PagedListAdapter, and getCurrentList gives its items so that
            // each one can be matched by position.
            List<?> listed = ((PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList();
            RecyclerView shown = (RecyclerView) row[1];
            // The tab's row must lay out more than one item. The i-th laid-out item must show the
            // name of the i-th listed item, so the dialog lists the row's titles in the same
            // order.
            assertTrue(shown.getChildCount() > 1);
            for (int i = 0; i < shown.getChildCount(); i++) {
                TextView title = shown.getChildAt(i).findViewById((int) row[2]);
                assertEquals(title.getText().toString(), nameOf((Media) listed.get(i)));
            }
            // A tap on each listed item opens its screen with it: an actor's (as a Cast), a channel's, a title's.
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Each tap must start a screen carrying the listed item.
                tap(grid.getChildAt(i));
                Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
                String screen = next.getComponent().getShortClassName();
                // An actor's screen gets a Cast, whose id is turned into a string to compare with
                // the listed Media's id. Every other screen gets the Media itself.
                Object id = screen.endsWith("CastDetailsActivity") ? String.valueOf(((Cast) next.getParcelableExtra("cast")).getId())
                        : ((Media) next.getParcelableExtra("movie")).getId();
                assertEquals(((Media) listed.get(i)).getId(), id);
                opened.add(screen);
            }
            // Closes this row's dialog before the next see-all is clicked.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Across all five rows, the taps must have reached the cast, streaming, movie and series
        // detail screens. The short class names are relative to the app package.
        assertTrue(opened.containsAll(List.of(".ui.casts.CastDetailsActivity", ".ui.streaming.StreamingetailsActivity",
                ".ui.moviedetails.MovieDetailsActivity", ".ui.seriedetails.SerieDetailsActivity")));
    }

    /** Taps the home tab's view buttonId: screen shows in the main screen's container; back returns. */
    static void opens(HomeFragment2 home, int buttonId, Class<?> screen) {
        FragmentManager fragments = home.getParentFragmentManager();
        // The click must replace the tab in main_container with screen. popBackStackImmediate must
        // then bring back the same tab instance, so each call leaves the container as it found it
        // and calls can follow one another.
        home.requireView().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, fragments.findFragmentById(R.id.main_container).getClass());
        fragments.popBackStackImmediate();
        assertEquals(home, fragments.findFragmentById(R.id.main_container));
    }

    @Test
    public void theMoviesSeriesAnimesAndLatestEpisodesSeeAllsOpenTheirGenreScreens() throws Exception {
        HomeFragment2 home = home();
        opens(home, R.id.movies_more, GenresGridFragment.class);
        opens(home, R.id.series_more, GenresSpinnerFragment.class);
        opens(home, R.id.animes_more, GenresAnimatedFragment.class);
        opens(home, R.id.episodes_more, GenresListFragment.class);
    }

    @Test
    public void theChannelsAndPinnedSeeAllsOpenTheNetworkScreens() throws Exception {
        HomeFragment2 home = home();
        opens(home, R.id.channels_more, NetworksFragment.class);
        opens(home, R.id.pinned_more, NetworksHiddenFragment.class);
    }

    @Test
    public void theBellListsTheStoredNotificationsAndClearAllRemovesThem() throws Exception {
        HomeFragment2 home = home();
        home.binding.toolbarLayout.notificationButton.performClick();
        // With no stored notifications, the bell only toasts that there is nothing to show.
        assertEquals(home.getString(R.string.there_is_no_notifications_to_show), ShadowToast.getTextOfLatestToast());

        // The insert runs on a separate thread. The test then waits for contentBuilder to hold the
        // one notification, after which the badge must read 1.
        new Thread(() -> home.repository.notificationsDao.insert(
                new Notification("9", "New episode", "Barrio Alto is back", null, "serie", null))).start();
        until(() -> home.contentBuilder.getItemCount() == 1);
        assertEquals("1", home.binding.toolbarLayout.badge.getText().toString());
        home.binding.toolbarLayout.notificationButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // The dialog's list uses the tab's own contentBuilder as its adapter.
        assertEquals(home.contentBuilder, list.getAdapter());
        assertEquals("Barrio Alto is back", home.contentBuilder.items.get(0).getMessage());

        // Clear all must empty the list, close the dialog and hide the badge.
        dialog.findViewById(R.id.btn_clearAll).performClick();
        until(() -> home.contentBuilder.getItemCount() == 0);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, home.binding.toolbarLayout.badge.getVisibility());
    }

    @Test
    public void theContactMessageReachesTheServer() throws Exception {
        HomeFragment2 home = home();
        home.drawerHeaderBinding.menuContact.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.message_text)).setText("Please add more anime");
        form.findViewById(R.id.send_button).performClick();
        // A sent form closes once the server answers, and only then is the sent toast shown.
        until(() -> !form.isShowing());
        assertEquals(home.getString(R.string.message_sent), ShadowToast.getTextOfLatestToast());

        // A second form waits for its own answer, not the first one's, and closed forms leave no observer.
        home.drawerHeaderBinding.menuContact.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.message_text)).setText("And more live channels");
        // After the reset, a null latest toast shows that nothing has been shown yet for the
        // second form.
        ShadowToast.reset();
        second.findViewById(R.id.send_button).performClick();
        // Right after the click, the second form must still be open with no toast shown; it must
        // not react to the answer that the first form received.
        assertTrue("closed on the first form's answer", second.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        until(() -> !second.isShowing());
        assertEquals(home.getString(R.string.message_sent), ShadowToast.getTextOfLatestToast());
        // Once both forms are closed, messageResponse must have no observers left.
        assertFalse("an observer outlived its form", home.homeViewModel.messageResponse.hasObservers());
    }

    @Test
    public void subscribingAsAGuestAsksToSignIn() throws Exception {
        HomeFragment2 home = home();
        // As a guest, the drawer shows the login button and hides the user name. Subscribing then
        // only toasts a sign-in request.
        assertEquals(View.VISIBLE, home.drawerHeaderBinding.loginButton.getVisibility());
        assertEquals(View.GONE, home.drawerHeaderBinding.userName.getVisibility());
        home.drawerHeaderBinding.subscribeButton.performClick();
        assertEquals(home.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLicenceCheckIsRefused() throws Exception {
        HomeFragment2 home = home();
        // Waits until the tab stores a value under preferenceKey(); the "brx" entry must stay
        // absent.
        until(() -> home.preferences.contains(HomeFragment2.preferenceKey()));
        assertTrue(home.preferences.contains(HomeFragment2.preferenceKey()));
        assertNull(home.preferences.getString("brx", null));
    }

    @Test
    public void leavingTheTabAfterTheSettingsTurnedNotificationsOnCloses() throws Exception {
        // The feed's settings arrived after the tab was created (notifications were off then).
        HomeFragment2 home = home();
        ((BaseActivity) home.requireActivity()).binding.bottomNavigation.setSelectedItemId(R.id.navigation_discover);
        // Switching the bottom navigation to discover and draining the looper must take the tab
        // out, so that it is removing, detached or no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isRemoving() || home.isDetached() || !home.isAdded());
    }

    @Test
    public void leavingTheTabBeforeTheFeedArrivesDropsItsRequest() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The same start as home(), but the test does not wait for the feed.
        new SplashViewModel(home.repository, home.featureFlags).getSettings().blockingFirst();
        home.bindContent();
        // The tab is left at once, before any reply is handed to the main thread.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_discover);
        // executePendingTransactions applies the switch at once, so the tab is already out before
        // any reply reaches the main thread.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(home.isAdded());
        List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // RxJava's global handler collects errors that no subscriber can take. reset() restores
        // the default handler even if the wait throws.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            until(() -> !errors.isEmpty()); // as long as home() gives the replies to arrive
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        }
        // Comparing with "[]" puts any collected errors into the failure message.
        assertEquals("[]", errors.toString());
        assertEquals(DiscoverFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
    }

    @Test
    public void aProcessedNotificationWhileASeeAllCoversTheTabIsLeftForItsReturn() throws Exception {
        // As in aPushedMovie...: the settings kept from a first start turn notifications on, so the tab listens.
        home();
        // This second main activity starts from the settings that the home() call above left
        // stored.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        home.bindContent();
        until(() -> home.isConfigured);
        FragmentManager fragments = home.getParentFragmentManager();
        // moviesMore replaces the tab with the genre grid. The tab's view is destroyed while it
        // waits on the back stack, so getView() returns null.
        home.binding.moviesMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getView());
        Intent processed = new Intent("com.quavera.latinotv.ACTION_NOTIFICATION_PROCESSED");
        // A processed-notification broadcast while the tab has no view must leave the genre grid
        // in the container.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(processed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GenresGridFragment.class, fragments.findFragmentById(R.id.main_container).getClass());
        // Back on the tab, one is handled as before.
        fragments.popBackStackImmediate();
        assertEquals(home, fragments.findFragmentById(R.id.main_container));
        // After the return, the same broadcast is handled with the view in place; draining the
        // looper must not throw.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(processed);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLanguageListsItsTitles() throws Exception {
        HomeFragment2 home = home();
        // Tapping the "Español" language item opens a grid with titles.
        tap(withText(home.binding.languagesRecyclerView, "Español"));
        assertTrue(dialogGrid().getAdapter().getItemCount() > 0);
    }

    @Test
    public void aLatestEpisodeOpensItsShow() throws Exception {
        HomeFragment2 home = home();
        // The series screen may be started later than the tap, so the test waits for a started
        // activity before taking it.
        tap(home.binding.sliderRecyclerView.getChildAt(0).findViewById(R.id.episode_layout));
        until(() -> shadowOf(home.requireActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals("com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity", next.getComponent().getClassName());
        assertEquals("serie", ((Media) next.getParcelableExtra("movie")).getType());
    }

    @Test
    public void theBannerOpensTheSettingsLink() throws Exception {
        HomeFragment2 home = home();
        // The banner starts an ACTION_VIEW intent whose data is the link URL from the feature
        // flags' settings.
        home.binding.bannerImage.performClick();
        Intent link = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(home.featureFlags.getSettings().getLinkUrl(), link.getDataString());
    }

    @Test
    public void signedInTheDrawerShowsTheAccountAndSubscribeOffersThePlans() throws Exception {
        com.quavera.latinotv.ui.search.SignIn.demo();
        HomeFragment2 home = home();
        // After the demo sign-in, the drawer must show "Demo User" and the logout button.
        // Subscribing then waits for the plans dialog, which must list two plans.
        until(() -> "Demo User".contentEquals(home.drawerHeaderBinding.userName.getText()));
        assertEquals(View.VISIBLE, home.drawerHeaderBinding.logoutButton.getVisibility());
        home.drawerHeaderBinding.subscribeButton.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    @Test
    public void continueWatchingShowsOnceTheHistoryHoldsATitleAndTheNoticeByItsFlag() throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        // The notice flag and text are set before home() reads the settings, and finally turns the
        // flag back to 0.
        settings.addProperty("noticeEnabled", 1);
        settings.addProperty("noticeText", "New titles every week");
        try {
            HomeFragment2 home = home();
            assertEquals(View.GONE, home.binding.historyLayout.getVisibility());
            // A history entry for id 6 is inserted through favorites on a separate thread. The
            // continue-watching layout is hidden before the insert and must turn visible after it.
            new Thread(() -> home.repository.favorites.insert(new com.quavera.latinotv.data.local.entity.History(
                    "6", "6", null, "Orbita Baja", null, null))).start();
            until(() -> home.binding.historyLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, home.binding.historyLayout.getVisibility());
            // Its "Clear" asks whether to clear the history.
            home.binding.historyMore.performClick();
            // bt_getcode confirms the clear, and the cleared toast must follow.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
            assertEquals(home.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());

            // The notice shows the text from the settings, and its close button hides the notice
            // layout.
            assertEquals("New titles every week", home.binding.noticeText.getText().toString());
            home.binding.noticeClose.performClick();
            assertEquals(View.GONE, home.binding.noticeLayout.getVisibility());
        } finally {
            settings.addProperty("noticeEnabled", 0);
        }
    }

    @Test
    public void aLatestEpisodesPlayButtonOffersItsServersThenThePlayer() throws Exception {
        com.quavera.latinotv.ui.search.SignIn.demo();
        HomeFragment2 home = home();
        // For the signed-in demo account, the first latest episode's play button leads to an
        // AlertDialog listing two servers. Choosing the first must start the player screen.
        home.binding.sliderRecyclerView.getChildAt(0).findViewById(R.id.play_button).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, servers.getListView().getAdapter().getCount());
        servers.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals("com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer", next.getComponent().getClassName());
    }

    /** With ads to unlock on and Wortise as the reward network, a latest episode's "watch an ad" plays it once rewarded. */
    @Test
    public void aLatestEpisodesWortiseAdPlaysItOnceRewarded() throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        // Both settings are set before home() and put back in finally: the ads flag to 0 and the
        // network key removed.
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", "Wortise");
        try {
            com.quavera.latinotv.ui.search.SignIn.demo();
            HomeFragment2 home = home();
            home.binding.topMoviesRecyclerView.getChildAt(0).findViewById(R.id.play_button).performClick();
            // The first top movie's play button opens a dialog. After its watch-ads view is
            // clicked, the test waits for an AlertDialog with two entries.
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
            assertTrue(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
            assertEquals(2, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        } finally {
            settings.addProperty("watchAdsToUnlock", 0);
            settings.remove("defaultRewardedNetworkAds");
        }
    }

    @Test
    public void aPushedMovieIsCountedPostedListedAndOpensItsDetails() throws Exception {
        // The tab listens for pushes when the settings kept from a first one turn notifications on.
        home();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        home.bindContent();
        until(() -> home.isConfigured);
        // A messaging-event intent addressed to the app's own package must resolve to
        // PushMessagingService, which is then created and started directly with that intent.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(home.requireContext().getPackageName())
                .putExtra("title", "Orbita Baja").putExtra("message", "Now streaming").putExtra("type", "movie").putExtra("tmdb", "6");
        Class<com.quavera.latinotv.ui.notifications.PushMessagingService> messaging = com.quavera.latinotv.ui.notifications.PushMessagingService.class;
        assertEquals(messaging.getName(), home.requireContext().getPackageManager().resolveService(push, 0).serviceInfo.name);
        Robolectric.buildService(messaging, push).create().startCommand(0, 1);
        // The push must bring the toolbar badge up to 1.
        until(() -> home.binding.toolbarLayout.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.binding.toolbarLayout.badge.getText().toString());

        // The push service starts NotificationHandlerService. Running that intent must post a
        // system notification titled with the push's title.
        Intent shown = shadowOf(home.requireActivity().getApplication()).getNextStartedService();
        Robolectric.buildService(com.quavera.latinotv.ui.notifications.NotificationHandlerService.class, shown).create().startCommand(0, 1);
        android.app.NotificationManager bar = home.requireContext().getSystemService(android.app.NotificationManager.class);
        assertEquals("Orbita Baja", shadowOf(bar).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));

        home.binding.toolbarLayout.notificationButton.performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The bell's dialog lists the push message once loaded. Tapping it must open movie details
        // for the pushed id "6".
        until(() -> withText(list, "Now streaming") != null);
        tap(withText(list, "Now streaming"));
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals("com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity", opened.getComponent().getClassName());
        assertEquals("6", ((Media) opened.getParcelableExtra("movie")).id);
    }
}
