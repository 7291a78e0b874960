/*
 * Drives the settings screen for a freshly signed-up account from AccountFixture. open builds the
 * activity and waits with runUntil until the view model reports a login or the sign-in panel
 * shows, since the account state arrives later. Tests then click bindings and confirm dialogs
 * through their bt_getcode button. They check the results in shared preferences, in the Room
 * database through raw COUNT queries, in the next started activity, or in the Firebase topic
 * subscription. choose and find are small helpers for list dialogs and for the language dialog's
 * RecyclerView.
 */
package com.quavera.latinotv.ui.settings;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;

/** The settings screen of a new account against the content server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private String email;

    @Before
    public void signIn() {
        email = AccountFixture.signedUp();
    }

    private SettingsActivity open() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Either condition ends the wait, so the signed-out test can use the same helper; the
        // result is asserted so that a timeout fails here rather than later.
        assertTrue(runUntil(() -> activity.authViewModel.loggedIn.get() || activity.binding.loginPanel.getVisibility() == View.VISIBLE));
        return activity;
    }

    /** Picks row {@code position} of the list dialog shown last. */
    private static void choose(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
        // Idling the main looper lets the choice's follow-up work run before the caller checks the
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(SettingsActivity activity, String table) {
        // The table name is joined into the SQL, so callers pass only fixed table names;
        // try-with-resources closes the cursor.
        try (Cursor cursor = activity.repository.database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            // COUNT(*) always yields one row, so moveToFirst succeeds even for an empty table.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void accountPartShowsTheUserAndTheFreePlanWithThePlans() throws Exception {
        SettingsActivity activity = open();

        assertEquals(email, activity.binding.userEmail.getText().toString());
        assertEquals(activity.getString(R.string.free), activity.binding.planName.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.upgradePanel.getVisibility());
        // The plans load apart from the account, so their count is waited for rather than asserted
        // at once.
        assertTrue(runUntil(() -> activity.plansAdapter.getItemCount() == 2));
        assertEquals(View.VISIBLE, activity.binding.accountActions.getVisibility());
    }

    @Test
    public void signedOutShowsTheSignInPanel() throws Exception {
        // Clearing the stored session before the screen opens makes open end on the sign-in panel
        // branch.
        AccountFixture.component().instance(AdConfig2.class).clear();
        SettingsActivity activity = open();

        assertEquals(View.VISIBLE, activity.binding.loginPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.accountActions.getVisibility());
        activity.binding.loginPanel.performClick();
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() throws Exception {
        SettingsActivity activity = open();
        activity.binding.about.performClick();
        Dialog about = ShadowDialog.getLatestDialog();

        // The version text is compared whole, including its "Version" prefix.
        assertEquals("Version 1.5.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.bt_getcode).performClick();
        // The website button on the about dialog starts a VIEW intent with the about address.
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://tv-app.example/about", website.getDataString());
    }

    @Test
    public void myListHistoryAndSearchHistoryAreCleared() throws Exception {
        SettingsActivity activity = open();
        UserAuthInfo user = AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst();
        ApiConfig account = AccountFixture.component().instance(ApiConfig.class);
        // Saving the fetched user makes the stored account match the user and profile ids put on
        // the history row below.
        account.saveUser(user);
        // The profile picked on the profiles screen, whose history is cleared.
        int profile = user.getProfiles().get(0).getId();
        account.getEditor().putInt("profile_id", profile).commit();
        Media movie = new Media();
        movie.id = "7";
        // One favourite and one history row are stored so each clear has something to remove.
        activity.repository.favoritesDao.insert(movie);
        History watched = new History("7", "7", "/p.png", "Watched", "/b.png", "link");
        watched.setUserId(user.getId());
        watched.setOwnerId(profile);
        activity.repository.favorites.insert(watched);
        Context context = RuntimeEnvironment.getApplication();
        // The search history lives in its own preferences file as JSON under one key; the check at
        // the end expects the key removed, not just emptied.
        context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE).edit()
                .putString("_SEARCH_HISTORY_KEY", "{\"items\":[\"neon\"]}").commit();

        activity.binding.clearMyList.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        // My list and history each ask for confirmation first; search history is cleared by its
        // click alone, with no dialog.
        activity.binding.clearHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        activity.binding.clearSearchHistory.performClick();

        // The counts are polled, as the deletes may finish after the clicks return.
        assertTrue(runUntil(() -> count(activity, "media") == 0));
        assertTrue(runUntil(() -> count(activity, "history") == 0));
        assertFalse(context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE).contains("_SEARCH_HISTORY_KEY"));
    }

    @Test
    public void clearingTheCacheSignsOutAndRestartsAtTheSplash() throws Exception {
        SettingsActivity activity = open();
        activity.binding.clearCache.performClick();
        // bt_getcode is the confirm button of the confirmation dialog, as in the clear test above.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        // Waits until an activity start is queued before comparing it with the splash.
        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(SplashActivity.class.getName(), next(activity));
        // After the clear, the stored token has no access token, which is what signed out means
        // here.
        assertNull(AccountFixture.component().instance(AdConfig2.class).getToken().getAccessToken());
    }

    @Test
    public void playerAndSubtitleChoicesAreSavedAndShown() throws Exception {
        SettingsActivity activity = open();

        activity.binding.aspectRatio.performClick();
        // Choices go by list position (2 for aspect ratio, 4 for size, 1 for colour, 0 for
        // language), so the saved strings expected below depend on the order of those lists.
        choose(2);
        activity.binding.subtitleSize.performClick();
        choose(4);
        activity.binding.subtitleColor.performClick();
        choose(1);
        activity.binding.subtitleLanguage.performClick();
        // The language list appears later than the others, so the wait makes sure it is a showing
        // AlertDialog with a list before choose casts it.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        choose(0);

        assertEquals("16:9", activity.preferences.getString("player_aspect_ratio", null));
        assertEquals("20f", activity.preferences.getString("subs_size", null));
        assertEquals("Black", activity.preferences.getString("subs_background", null));
        // The player looks subtitles up in this language (SubtitleLoadObserver).
        assertEquals("Spanish", activity.preferences.getString("subs_default_lang", null));
        // The label on screen is updated from the same choice.
        assertEquals("Current language: Spanish", activity.binding.currentDefaultLangText.getText().toString());
    }

    @Test
    public void togglesAreSavedAndPushFollowsTheTopic() throws Exception {
        SettingsActivity activity = open();

        activity.binding.wifiSwitch.setChecked(true);
        activity.binding.extensionsSwitch.setChecked(true);
        activity.binding.softwareExtensionsSwitch.setChecked(true);
        // Each setChecked calls the switch's listener at once, so the preferences are read right
        // after without idling.
        activity.binding.pushNotificationSwitch.setChecked(false);

        assertTrue(activity.preferences.getBoolean("wifi_check", false));
        assertTrue(activity.preferences.getBoolean("enable_extentions", false));
        assertTrue(activity.preferences.getBoolean("enable_software_extentions", false));
        assertFalse(activity.preferences.getBoolean("switch_push_notification", true));
        // Push follows the "all" topic both ways: off unsubscribes and on subscribes again.
        assertFalse(FirebaseMessaging.getInstance().isSubscribed("all"));
        activity.binding.pushNotificationSwitch.setChecked(true);
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("all"));
    }

    @Test
    public void appLanguageIsSavedAndTheScreenRecreatedInIt() throws Exception {
        // The default locale is saved and restored in finally, since the language change can alter
        // it for the whole process and later tests would see it.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            SettingsActivity activity = open();
            activity.binding.appLanguage.performClick();
            // The language dialog's list is found by walking its window's view tree, then measured
            // and laid out by hand so its rows exist as children.
            RecyclerView languages = find(activity.languageDialog.getWindow().getDecorView());
            languages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            languages.layout(0, 0, 1000, 2000);

            // The second row is Spanish ("es").
            languages.getChildAt(1).performClick();
            // Idling runs the work the click posts before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("es", activity.preferences.getString("selectedLanguage", null));
            // The title resolving in Spanish from the activity's resources shows that the new
            // language was applied.
            assertEquals("Ajustes", activity.getString(R.string.settings_title));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView it meets, or null if the tree has
     * none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
