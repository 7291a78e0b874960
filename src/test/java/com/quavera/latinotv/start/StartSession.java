package com.quavera.latinotv.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * One run of the start: the launcher activity (the manifest's Application is created by
 * Robolectric first), then each line of the actions file, printing the screen after each:
 * <pre>
 * tap id:NAME | tap text:TEXT      click a visible view (desc:TEXT: by its content description)
 * tap within:ID-NAME TARGET         the same, inside the view ID-NAME only (one list of several)
 * type id:NAME TEXT                 set the text of an EditText (also type hint:HINT TEXT); {base}
 *                                   in TEXT is the content server's base URL
 * back                              press back
 * menu ID-NAME                      pick an options-menu item
 * popup TITLE                       pick the item TITLE of the popup menu on screen (a row's menu)
 * wait MS                           let the app run MS milliseconds (its own threads too)
 * open CLASS                        start an activity of the app directly (to begin behind the
 *                                   splash's signature check, which the content server refuses)
 * open CLASS movie=PATH             the same, with the "movie" extra that the list rows hand the
 *                                   details screens: the Media at PATH of the content server
 * setting KEY VALUE | setting KEY   set (or remove) a setting of the content server
 * licence                           begin behind the licence check: store a value other than its
 *                                   default under its key (the content server always refuses it)
 * pick PATH                         answer the picker the top activity opened for a result
 *                                   (image, file or sound chooser) with the file PATH, as a file Uri
 * cancel                            leave the outside screen the top activity opened for a
 *                                   result (sign-in chooser, picker) without an answer
 * open CLASS cast=PATH              the same, with the "cast" extra of a cast row (the Cast at PATH)
 * permission grant | permission deny  answer the system's permission request of the top activity
 * push KEY=VALUE ...                the push server's part: a message with these data pairs (a
 *                                   value runs to the next KEY=) goes to the app's messaging
 *                                   service, found by its intent filter in the manifest (services
 *                                   that the app starts are run; the status bar is printed)
 * </pre>
 * Activities that the app starts are followed. PNGs of each screen go to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int step;

    @Test
    public void run() throws Exception {
        com.quavera.latinotv.HostSigning.install();
        // The host's storage has free space (4 GB of 8 GB), as a device's has; Robolectric tells none.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 2_000_000, 1_000_000, 1_000_000);
        // A device has its own id (Settings.Secure.ANDROID_ID), which the host leaves unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c01d4e7b368");
        String manifest = Files.readString(Start.MANIFEST);
        launch(new Intent().setClassName("com.quavera.latinotv", Start.launcher(manifest)));
        screen("start");
        String actions = System.getProperty("start.actions", "");
        if (actions.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(actions))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            act(line);
            follow();
            screen(line);
        }
    }

    /** Builds an activity as the system would and puts it on top. */
    Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        return controller.get();
    }

    private Activity top() {
        while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
            Activity finished = stack.remove(stack.size() - 1).pause().stop().destroy().get();
            // As the window manager does, the windows of a destroyed activity go with it.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && ownerOf(dialog) == finished) {
                    dialog.dismiss();
                }
            }
            // As the system does, its result goes to the activity that started it for one.
            Activity below = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = below == null ? null
                    : shadowOf(below).peekNextStartedActivityForResult();
            if (asked != null && asked.intent.getComponent() != null
                    && asked.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
                shadowOf(below).getNextStartedActivityForResult();
                shadowOf(below).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void follow() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = top();
        Intent next = top == null ? null : shadowOf(top).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null) {
            // An intent for another app (a link, a share): said, as no screen of this app opens.
            System.out.println("  sent: " + next.getAction() + " " + next.getDataString());
        }
        if (next != null && next.getComponent() != null) {
            Activity started = launch(next);
            shadowOf(Looper.getMainLooper()).idle();
            // A screen that closes itself at once (a licence gate, say) is said, as it leaves no screen.
            System.out.println("  started: " + next.getComponent().getClassName()
                    + (started.isFinishing() ? " (it closed itself at once)" : ""));
        }
        for (Intent service; (service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            runService(service);
        }
    }

    /** Runs a service of the app as the system does for a started one (an implicit intent by the manifest's filters). */
    private static void runService(Intent intent) throws ClassNotFoundException {
        android.content.ComponentName name = intent.getComponent() != null ? intent.getComponent()
                : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).getComponentInfo().getComponentName();
        System.out.println("  service: " + name.getClassName());
        Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(android.app.Service.class), intent)
                .create().startCommand(0, 1).destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on top: the latest shown one that is still showing (a closed one uncovers the one below). */
    private Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Activity top = top();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A dialog of an activity that another one now covers is hidden under it.
            Activity owner = shown.get(i).getOwnerActivity();
            for (android.content.Context c = shown.get(i).getContext(); owner == null && c instanceof android.content.ContextWrapper;
                    c = ((android.content.ContextWrapper) c).getBaseContext()) {
                owner = c instanceof Activity ? (Activity) c : null;
            }
            if (shown.get(i).isShowing() && (owner == null || owner == top)) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity top = top();
        return top == null ? null : top.getWindow().getDecorView();
    }

    private void act(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        View root = root();
        switch (parts[0]) {
            case "tap":
                // "tap within:ID-NAME TARGET": the target inside that view (a row of one list of several).
                if (parts[1].startsWith("within:")) {
                    root = find(root, "id:" + parts[1].substring(7));
                    parts = ("tap " + parts[2]).split("\\s+", 3);
                }
                // A touch on a view that takes no clicks goes to its nearest clickable parent.
                View tapped = find(root, parts[1] + (parts.length > 2 ? " " + parts[2] : ""));
                // A row of a list (a dialog's item list) is a tap on that item of the list.
                for (View row = tapped; row.getParent() instanceof View; row = (View) row.getParent()) {
                    if (row.getParent() instanceof android.widget.AdapterView) {
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                        int position = list.getPositionForView(row);
                        list.performItemClick(row, position, list.getItemIdAtPosition(position));
                        return;
                    }
                }
                while (!tapped.isClickable() && tapped.getParent() instanceof View) {
                    tapped = (View) tapped.getParent();
                }
                tapped.performClick();
                break;
            case "type":
                // A form field's layout (TextInputLayout) stands for the EditText inside it.
                List<View> field = new ArrayList<>();
                collect(find(root, parts[1]), field);
                EditText input = (EditText) field.stream().filter(x -> x instanceof EditText).findFirst().orElseThrow();
                // {base} stands for the content server's base URL (its port changes from run to run).
                input.setText(parts.length > 2 ? parts[2].replace("{base}", System.getProperty("apiBaseUrl")) : "");
                break;
            case "back":
                Dialog dialog = shownDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "menu":
                Activity top = top();
                int id = top.getResources().getIdentifier(parts[1], "id", top.getPackageName());
                shadowOf(top).clickMenuItem(id);
                break;
            case "popup":
                // An item of the popup menu on screen (a row's ⋮ menu), by its title.
                android.widget.ListView items = popupItems();
                String title = line.substring("popup ".length());
                int at = 0;
                while (!title.equals(String.valueOf(((android.view.MenuItem) items.getAdapter().getItem(at)).getTitle()))) {
                    at++;
                }
                items.performItemClick(items.getAdapter().getView(at, null, items), at, items.getAdapter().getItemId(at));
                break;
            case "wait":
                // The splash works on its own threads, so real time passes as the looper runs.
                long end = System.currentTimeMillis() + Long.parseLong(parts[1]);
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                    follow();
                }
                break;
            case "pick":
                Activity picking = top();
                Intent asked = shadowOf(picking).getNextStartedActivityForResult().intent;
                Intent picked = new Intent().setData(android.net.Uri.fromFile(Paths.get(parts[1]).toAbsolutePath().toFile()));
                // The sound picker answers with the picked sound as its extra (a sound the device can play).
                picked.putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked.getData());
                org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                        picking, picked.getData()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
                shadowOf(picking).receiveResult(asked, Activity.RESULT_OK, picked);
                break;
            case "cancel":
                Activity waiting = top();
                shadowOf(waiting).receiveResult(shadowOf(waiting).getNextStartedActivityForResult().intent,
                        Activity.RESULT_CANCELED, null);
                break;
            case "open":
                Intent intent = new Intent().setClassName("com.quavera.latinotv", parts[1]);
                if (parts.length > 2 && parts[2].startsWith("movie=")) {
                    intent.putExtra("movie", fetch(parts[2].substring(6), com.quavera.latinotv.data.local.entity.Media.class));
                } else if (parts.length > 2 && parts[2].startsWith("cast=")) {
                    intent.putExtra("cast", fetch(parts[2].substring(5), com.quavera.latinotv.data.model.credits.Cast.class));
                }
                launch(intent);
                break;
            case "setting":
                // The content server's operator changes a setting (no value: removes it); the app
                // reads it at its next splash.
                @SuppressWarnings("unchecked")
                java.util.function.BiConsumer<String, String> setting =
                        (java.util.function.BiConsumer<String, String>) System.getProperties().get("start.setting");
                setting.accept(parts[1], parts.length > 2 ? parts[2] : null);
                break;
            case "permission":
                // The user answers the permission request (refused once, the system explains it
                // the next time it asks).
                Activity asking = top();
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
                System.out.println("  asked: " + String.join(", ", request.requestedPermissions));
                boolean grant = "grant".equals(parts[1]);
                for (String permission : request.requestedPermissions) {
                    if (grant) {
                        shadowOf(asking.getApplication()).grantPermissions(permission);
                    } else {
                        shadowOf(asking.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
                    }
                }
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, grant ? 0 : -1);
                asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            case "push":
                Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.quavera.latinotv");
                java.util.regex.Matcher pair = java.util.regex.Pattern.compile("(\\w+)=(.*?)(?=\\s+\\w+=|$)").matcher(line.substring(5));
                while (pair.find()) {
                    push.putExtra(pair.group(1), pair.group(2));
                }
                runService(push);
                break;
            case "licence":
                org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                        .putString(network.HttpClientFactory.getKey(), "start").commit();
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
    }

    /** An item as the content server sends it (what a list row holds), parsed into the app's Gson model. */
    private static <T> T fetch(String path, Class<T> type) throws Exception {
        java.net.URL url = new java.net.URL(System.getProperty("apiBaseUrl") + path);
        try (java.io.InputStream in = url.openStream()) {
            return new com.google.gson.Gson().fromJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), type);
        }
    }

    private View find(View root, String target) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (target.startsWith("id:") && target.substring(3).equals(idName(v))) {
                return v;
            }
            if (target.startsWith("desc:") && v.getContentDescription() != null
                    && target.substring(5).contentEquals(v.getContentDescription())) {
                return v;
            }
            // An empty field by its hint (fields without ids, as in a card form).
            if (target.startsWith("hint:") && v instanceof TextView && ((TextView) v).getHint() != null
                    && target.substring(5).contentEquals(((TextView) v).getHint())) {
                return v;
            }
            if (target.startsWith("text:") && v instanceof TextView
                    && target.substring(5).contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view " + target);
    }

    private void collect(View v, List<View> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    /** The list of the popup menu showing now (an appcompat PopupMenu's window), or null. */
    private static android.widget.ListView popupItems() {
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing() || !(window.getContentView() instanceof android.widget.ListView)) {
            return null;
        }
        return (android.widget.ListView) window.getContentView();
    }

    /** The player screen's state: what plays, where, how fast, and the picture and subtitle settings in force. */
    private static String player(app.player.ui.PlayerActivityBase screen) {
        com.google.android.exoplayer2.ExoPlayer p = screen.player;
        String uri = p.getMediaItemCount() > 0 ? String.valueOf(p.getCurrentMediaItem().localConfiguration.uri) : "";
        android.graphics.drawable.Drawable background = screen.binding.subtitleText.getBackground();
        return String.format(java.util.Locale.US, "player: %s %.1f of %.1f s, speed %sx, resize %s, subtitles %.0f sp on #%08X, extensions %s, playing %s",
                new String[] {"", "idle", "buffering", "ready", "ended"}[p.getPlaybackState()], p.getCurrentPosition() / 1000f,
                p.getDuration() / 1000f, p.getPlaybackParameters().speed,
                new String[] {"fit", "fixed width", "fixed height", "fill", "zoom"}[screen.binding.playerView.getResizeMode()],
                screen.binding.subtitleText.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity,
                background instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) background).getColor() : 0,
                new String[] {"off", "on", "preferred"}[screen.renderersFactory.getExtensionRendererMode()],
                uri.substring(uri.lastIndexOf('/') + 1));
    }

    private void screen(String after) throws Exception {
        Activity top = top();
        Dialog dialog = shownDialog();
        boolean dialogShown = dialog != null;
        System.out.println("=== after: " + after);
        System.out.println("screen: " + (top == null ? "(no activity)" : top.getClass().getName())
                + (dialogShown ? " + dialog " + dialog.getClass().getName() : ""));
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  last toast: \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        }
        android.app.NotificationManager bar = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification posted : shadowOf(bar).getAllNotifications()) {
            System.out.println("  status bar: " + posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " | " + posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
            if (id != null || (text != null && !text.isEmpty())) {
                System.out.println("  " + v.getClass().getSimpleName()
                        + (id != null ? " id=" + id : "") + (text != null ? " text=\"" + text + "\"" : "")
                        + (v instanceof android.widget.CompoundButton ? (((android.widget.CompoundButton) v).isChecked() ? " [on]" : " [off]") : ""));
            }
        }
        if (top instanceof app.player.ui.PlayerActivityBase && ((app.player.ui.PlayerActivityBase) top).player != null) {
            System.out.println("  " + player((app.player.ui.PlayerActivityBase) top));
        }
        android.widget.ListView popup = popupItems();
        if (popup != null) {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < popup.getAdapter().getCount(); i++) {
                titles.add(String.valueOf(((android.view.MenuItem) popup.getAdapter().getItem(i)).getTitle()));
            }
            System.out.println("  popup menu: " + titles);
        }
        View root = root();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Path dir = Paths.get("target", "start");
            Files.createDirectories(dir);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            Path png = dir.resolve(String.format("screen-%02d.png", step++));
            try (FileOutputStream out = new FileOutputStream(png.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + png);
        }
    }
}
