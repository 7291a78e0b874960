package app.payment2;

import android.view.View;

/** Show/hide helpers for panels such as the search filter layout. */
public final class ViewToggles {

    private ViewToggles() {
    }

    /** Hides the view and takes it out of the layout. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Puts the view back into the layout. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
