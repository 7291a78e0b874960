/*
 * Finds the home toolbar's views and ties the notification button, its badge and the profile
 * avatar to two Boolean LiveData flags of a DrawerState. Observers are registered with
 * observeForever only while the root is attached to a window: the attach listener starts them,
 * detach removes them, and setDrawerState moves them from the old state to the new one. The
 * drawerState field is the shared link, read by the listener at attach time and replaced by
 * setDrawerState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;

/**
 * Binding of layout include_home_toolbar, the home tab's toolbar (logo, cast button, notifications and profile avatar); setDrawerState applies the drawer state's visibility flags.
 */
public class IncludeHomeToolbarBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView logoImage;
    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;
    public final android.widget.ImageView notificationButton;
    public final android.widget.TextView badge;
    public final android.widget.ImageView profileImage;
    public final com.quavera.latinotv.util.GridItemImageView userAvatar;
    public final android.view.View userBadge;

    /**
     * Created once per binding and reused, so the same instances can be removed from one state and
     * added to the next.
     */
    private final Observer<Boolean> notificationsObserver;
    private final Observer<Boolean> profilesObserver;

    protected IncludeHomeToolbarBinding(View root) {
        super(null, root, 0);
        // The include in fragment_home gives the root (the toolbar) the include's own id.
        this.toolbar = root instanceof androidx.appcompat.widget.Toolbar
                ? (androidx.appcompat.widget.Toolbar) root : (androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar);
        this.logoImage = (android.widget.ImageView) root.findViewById(R.id.logo_image);
        this.mediaRouteButton = (androidx.mediarouter.app.MediaRouteButton) root.findViewById(R.id.media_route_button);
        this.notificationButton = (android.widget.ImageView) root.findViewById(R.id.notification_button);
        this.badge = (android.widget.TextView) root.findViewById(R.id.badge);
        this.profileImage = (android.widget.ImageView) root.findViewById(R.id.profile_image);
        this.userAvatar = (com.quavera.latinotv.util.GridItemImageView) root.findViewById(R.id.user_avatar);
        this.userBadge = root.findViewById(R.id.user_badge);
        this.notificationsObserver = visible -> {
            // Only Boolean.TRUE shows the view; false and a null value both give GONE.
            int visibility = Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
            notificationButton.setVisibility(visibility);
            // Hiding the button hides the badge too, but showing the button leaves the badge as it
            // was.
            if (visibility == View.GONE) {
                badge.setVisibility(View.GONE);
            }
        };
        this.profilesObserver = visible ->
                userAvatar.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        // observeForever registrations are tied to no lifecycle, so they are dropped on detach;
        // without this the LiveData would keep these observers, and the views they touch, after
        // the toolbar leaves the window.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Reads the field at attach time, so a state set while detached is picked up here.
                startObservingState(drawerState);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopObservingState(drawerState);
            }
        });
    }

    private void startObservingState(ui.auth.flow.DrawerState state) {
        // No state set yet means nothing to observe; the attach listener can run before
        // setDrawerState.
        if (state == null) {
            return;
        }
        state.notificationsVisible.observeForever(notificationsObserver);
        state.profilesVisible.observeForever(profilesObserver);
    }

    private void stopObservingState(ui.auth.flow.DrawerState state) {
        if (state == null) {
            return;
        }
        state.notificationsVisible.removeObserver(notificationsObserver);
        state.profilesVisible.removeObserver(profilesObserver);
    }

    /** The drawer state last set; its flags drive the notification and avatar views. */
    public ui.auth.flow.DrawerState drawerState;

    /**
     * Binds the toolbar to the drawer state: the notification button and its badge follow
     * notificationsVisible, the profile avatar follows profilesVisible. Later changes of either
     * flag are applied as they happen.
     */
    public void setDrawerState(ui.auth.flow.DrawerState state) {
        // Unregisters from the previous state first, so a replaced state stops changing these
        // views; a null previous state is skipped.
        stopObservingState(this.drawerState);
        this.drawerState = state;
        if (state == null) {
            return;
        }
        // Starts now only if attached; otherwise onViewAttachedToWindow starts it, so the
        // observers never run on a detached toolbar.
        if (getRoot().isAttachedToWindow()) {
            startObservingState(state);
        }
    }

    public static IncludeHomeToolbarBinding bind(View view) {
        return new IncludeHomeToolbarBinding(view);
    }

    public static IncludeHomeToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeHomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
