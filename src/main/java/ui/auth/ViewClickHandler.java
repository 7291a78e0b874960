package ui.auth;

import android.view.View;
import app.home.HomeFragment2;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>3: the top-movies row's "see all" (the row of the latest episodes): their series, newest
 *   first (ProfileSeriesClickListener's "latestseries"; owner: HomeFragment2).</li>
 * </ul>
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                new app.home.ProfileSeriesClickListener((HomeFragment2) owner, 1).onClick(view);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
