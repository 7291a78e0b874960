package playeroverlay;

import android.view.animation.Animation;

/**
 * Set on the fade-out of the player controls. The fade itself hides them; the listener holds no
 * view, so there is nothing further to do at any stage.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
