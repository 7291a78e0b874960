// Stand-in for AndroidX MediaRouter (androidx.mediarouter.app.MediaRouteButton), which no registry
// here serves: the toolbar button that opens the cast device chooser. No cast device is present in
// this build, so it is a plain view with no route to offer.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
