// Stand-in for a Stripe SDK internal (paymentsheet.ui.AnimationConfig): the primary button's
// animator settings, the duration of the slide step that SlideInAnimationListener runs. The SDK's
// button that starts the animation is not in this build.
package paymentsheet.ui;

public final class AnimationConfig {

    /** Duration of the slide to the centre, in milliseconds. */
    public final long slideDuration;

    public AnimationConfig(long slideDuration) {
        this.slideDuration = slideDuration;
    }
}
