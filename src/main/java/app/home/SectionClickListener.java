package app.home;

import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the recommended row's "see all": RecommendedClickListener's "recommended" list (owner:
 *   HomeFragment2).</li>
 *   <li>1: the kids row's "see all": the family titles, as the row.</li>
 * </ul>
 */
public final class SectionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SectionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                new RecommendedClickListener((HomeFragment2) owner, 0).onClick(view);
                return;
            }
            case 1: {
                HomeNavigation.showCategory((HomeFragment2) owner, "kids", com.quavera.latinotv.R.string.home_kids);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
