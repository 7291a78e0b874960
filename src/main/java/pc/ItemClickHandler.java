package pc;

import android.view.View;
import app.download.ui.DownloadMainActivity;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>1: the drawer's downloads entry opens the downloads screen (owner: HomeFragment2).</li>
 * </ul>
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ItemClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.start(fragment, DownloadMainActivity.class);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
