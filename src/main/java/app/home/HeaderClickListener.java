package app.home;

import android.view.View;
import com.quavera.latinotv.ui.profile.EditProfileActivity;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the drawer's edit-profile button opens the profile editor (owner: HomeFragment2).</li>
 *   <li>1: the featured row's "see all": the featured titles.</li>
 * </ul>
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public HeaderClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.start(fragment, EditProfileActivity.class);
                return;
            }
            case 1: {
                HomeNavigation.showCategory((HomeFragment2) owner, "featured", com.quavera.latinotv.R.string.home_featured);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
