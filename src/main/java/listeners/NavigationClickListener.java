package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's navigation (back) button of a details screen: kind 0 closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
