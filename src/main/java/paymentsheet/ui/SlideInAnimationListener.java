/*
 * First stage of the same chain, driven by a view Animation. The view is made visible when that
 * animation starts and again when it ends. An ObjectAnimator then slides it horizontally so its
 * centre lines up with half of containerWidth, and RotationEndListener takes over from there.
 */
package paymentsheet.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SlideInAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final AnimationConfig animationConfig;
    public final int containerWidth;
    public final Function0<Unit> onComplete;

    public SlideInAnimationListener(
            View view, AnimationConfig animationConfig, int containerWidth, OnCompleteAction onComplete) {
        this.view = view;
        this.animationConfig = animationConfig;
        this.containerWidth = containerWidth;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animation animation) {
        View view = this.view;
        view.setVisibility(View.VISIBLE);
        AnimationConfig animationConfig = this.animationConfig;
        // Centre x of the view in its parent. Example: left 100 and right 300 give 200; with
        // containerWidth 1000 the half is 500, so the end value is -(200 - 500) = 300 and the view
        // moves 300 to the right.
        float left = ((view.getRight() - view.getLeft()) / 2.0f) + view.getLeft();
        float halfWidth = this.containerWidth / 2.0f;
        float[] values = {0.0f, -(left - halfWidth)};
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationX", values);
        translation.setDuration(animationConfig.slideDuration);
        translation.addListener(new RotationEndListener(animationConfig, view, (OnCompleteAction) this.onComplete));
        translation.start();
    }

    @Override
    public final void onAnimationRepeat(@Nullable Animation animation) {}

    @Override
    public final void onAnimationStart(@Nullable Animation animation) {
        this.view.setVisibility(View.VISIBLE);
    }
}
