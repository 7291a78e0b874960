// Stand-in for Stripe's network type detector (shrinker name dk.j_2): a() names the type of the
// active network ("wifi", "mobile", ...), or null without one.
package dk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class j_2 {

    private final Context context;

    public j_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public String a() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null ? info.getTypeName().toLowerCase(java.util.Locale.ROOT) : null;
    }
}
