package app.home;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.notifications.NotificationHandlerService;
import com.quavera.latinotv.ui.notifications.PushMessagingService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A push reaches the home tab through the manifest's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPushTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void signed() {
        com.quavera.latinotv.HostSigning.install();
    }

    @Test
    public void aPushedMovieIsCountedPostedListedAndOpensItsDetails() throws Exception {
        // The tab listens for pushes when the settings kept from a first one turn notifications on.
        HomeFragment2Test.home();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        home.bindContent();
        until(() -> home.isConfigured);
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(home.requireContext().getPackageName())
                .putExtra("title", "Orbita Baja").putExtra("message", "Now streaming").putExtra("type", "movie").putExtra("tmdb", "6");
        assertEquals(PushMessagingService.class.getName(),
                home.requireContext().getPackageManager().resolveService(push, 0).serviceInfo.name);
        Robolectric.buildService(PushMessagingService.class, push).create().startCommand(0, 1);
        until(() -> home.binding.toolbarLayout.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.binding.toolbarLayout.badge.getText().toString());

        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationHandlerService.class.getName(), shown.getComponent().getClassName());
        Robolectric.buildService(NotificationHandlerService.class, shown).create().startCommand(0, 1);
        NotificationManager bar = home.requireContext().getSystemService(NotificationManager.class);
        assertEquals("Orbita Baja", shadowOf(bar).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));

        home.binding.toolbarLayout.notificationButton.performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        until(() -> HomeFragment2Test.withText(list, "Now streaming") != null);
        HomeFragment2Test.tap(HomeFragment2Test.withText(list, "Now streaming"));
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", ((Media) opened.getParcelableExtra("movie")).id);
    }
}
