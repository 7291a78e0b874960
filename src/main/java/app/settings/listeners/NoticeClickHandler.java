package app.settings.listeners;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>1: the close icon of the home notice hides the notice (owner: HomeFragment2).</li>
 * </ul>
 */
public final class NoticeClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public NoticeClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
