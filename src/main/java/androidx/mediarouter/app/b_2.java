package androidx.mediarouter.app;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>4: the animes row's "see all" opens the animes' genre screen
 *   (app.ui.category.GenresAnimatedFragment) in the main screen (owner: HomeFragment2).</li>
 * </ul>
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.GenresAnimatedFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
