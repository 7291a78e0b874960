package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

/**
 * The user's own preferences (notification sound, user agent, auto-connect, download folder...),
 * kept in the app's default preferences file, the one the settings screens write. context and
 * appContext are the application context the R.string keys are read with; prefs, preferences and
 * sharedPreferences are the same preferences under the names the callers use.
 */
public class PreferenceHelper {

    private static final String KEY_SAVE_DIR = "pref_key_save_downloads_in";

    public final Context context;
    public final Context appContext;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context) {
        this.context = context.getApplicationContext();
        this.appContext = this.context;
        // Same file as androidx PreferenceManager.getDefaultSharedPreferences.
        this.prefs = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.sharedPreferences = prefs;
    }

    /** The folder downloads are saved in, as a URI string; the public Downloads folder by default. */
    public String getSaveDir() {
        String dir = prefs.getString(KEY_SAVE_DIR, null);
        if (dir != null) {
            return dir;
        }
        return Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString();
    }
}
