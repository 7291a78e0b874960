// Stand-in for AndroidX MediaRouter (androidx.mediarouter.app.MediaRouteButton), which no registry
// here serves: the toolbar button that opens the cast device chooser. The stand-in has one cast
// device, so a tap picks it at once: with no session it starts one (the session manager connects
// it); with one running it stops casting, as the real button's controller dialog does.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        SessionManager sessionManager = CastContext.getSharedInstance(getContext()).getSessionManager();
        if (sessionManager.getCurrentSession() == null) {
            sessionManager.startSession();
        } else {
            sessionManager.endCurrentSession(true);
        }
        return true;
    }
}
