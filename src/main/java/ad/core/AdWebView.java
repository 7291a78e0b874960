package ad.core;

import android.content.Context;
import android.webkit.WebView;

/** A web view of an ad container (the ad's page). */
public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
    }
}
