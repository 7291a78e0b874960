/*
 * Fades a changed RecyclerView item out and its replacement in, on top of the change animation
 * that DefaultItemAnimator already runs. animateChange starts the fades only for holders whose
 * pre- or post-layout info is an AlphaChangeInfo, and it always delegates to the base class
 * afterwards. obtainHolderInfo supplies the info objects that RecyclerView fills in when it
 * records layout state.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class FadeItemAnimator extends DefaultItemAnimator {

    /**
     * Marker subclass with no fields of its own: animateChange tests only its type to decide
     * whether the old holder fades out, the new holder fades in, or both.
     */
    public static final class AlphaChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // Both fades read the same change duration, so the outgoing and incoming items animate
        // over the same span.
        long duration = getChangeDuration();
        if (preInfo != null && (preInfo instanceof FadeItemAnimator.AlphaChangeInfo)) {
            FadeItemAnimator.AlphaChangeInfo alphaChangeInfo = (FadeItemAnimator.AlphaChangeInfo) preInfo;
            oldHolder.itemView.animate()
                    .alpha(0.0f)
                    .setDuration(duration)
                    .withEndAction(new com.google.android.exoplayer2.video.b_2(3, this, oldHolder));
        }
        if (postInfo != null && (postInfo instanceof FadeItemAnimator.AlphaChangeInfo)) {
            FadeItemAnimator.AlphaChangeInfo alphaChangeInfo2 = (FadeItemAnimator.AlphaChangeInfo) postInfo;
            // Alpha is forced to 0 before the animation starts, so the new item fades in from
            // fully transparent rather than from whatever alpha its recycled view last had.
            newHolder.itemView.setAlpha(0.0f);
            newHolder.itemView.animate()
                    .alpha(1.0f)
                    .setDuration(duration)
                    .withEndAction(new com.applovin.impl.mediation.ads.d_2(5, this, newHolder));
        }
        // The base class still handles the change, so its own change animation and finish
        // bookkeeping run alongside the fades. Its return value tells RecyclerView whether
        // runPendingAnimations must be called.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        // A new plain ItemHolderInfo is returned on every call; RecyclerView fills it with the
        // holder's bounds through setFrom when it records pre- and post-layout information.
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }
}
