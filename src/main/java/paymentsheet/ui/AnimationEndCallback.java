/*
 * Forwards the end of an Android Animator to a single callback: onAnimationEnd invokes onComplete,
 * while start, repeat and cancel do nothing.
 */
package paymentsheet.ui;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndCallback implements Animator.AnimatorListener {
    public final Function0 onComplete;

    public AnimationEndCallback(OnCompleteAction onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {}

    /**
     * Android also calls this after a cancel, so onComplete runs whether the animation finished or
     * was cancelled.
     */
    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        this.onComplete.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {}

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {}
}
