package app.payment2;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener handed to the loading view's fade-out animation. The caller hides the view and shows
 * the content itself right after starting the fade, so nothing is left to do when the animation
 * ends; the adapter's callbacks are kept as they are.
 */
public class FadeAnimatorListener extends AnimatorListenerAdapter {

    public FadeAnimatorListener() {
    }
}
