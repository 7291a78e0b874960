package app.home;

import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the toolbar's notification button marks the notifications as seen: the count badge goes away (owner: HomeFragment2).</li>
 *   <li>1: the cast row's "see all": the actors, as the row.</li>
 * </ul>
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ToolbarClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.binding.toolbarLayout.badge.setText("");
                fragment.binding.toolbarLayout.badge.setVisibility(View.GONE);
                return;
            }
            case 1: {
                HomeNavigation.showCategory((HomeFragment2) owner, "casts", com.quavera.latinotv.R.string.home_actors);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
