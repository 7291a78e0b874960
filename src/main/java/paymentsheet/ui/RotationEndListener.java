/*
 * Second stage of a chained animation: when the animation it listens to ends, it starts a 1500 ms
 * ObjectAnimator on the view's rotation and hands onComplete to an AnimationEndCallback on that
 * animator. Start, repeat and cancel events do nothing.
 */
package paymentsheet.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class RotationEndListener implements Animator.AnimatorListener {
    public final AnimationConfig animationConfig;
    public final View view;
    public final Function0 onComplete;

    public RotationEndListener(AnimationConfig animationConfig, View view, OnCompleteAction onComplete) {
        this.animationConfig = animationConfig;
        this.view = view;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {}

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // Both ends are 0, so the rotation is set to 0 and held there; the effect is a 1500 ms
        // wait before onComplete.
        float[] values = {0.0f, 0.0f};
        View view = this.view;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", values);
        rotation.setDuration(1500L);
        rotation.addListener(new AnimationEndCallback((OnCompleteAction) this.onComplete));
        rotation.start();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {}

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {}
}
