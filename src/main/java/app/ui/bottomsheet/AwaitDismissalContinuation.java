/*
 * Holds the suspended state of BottomSheetState.awaitDismissal between resumptions: the owning
 * state, the last result and a label that the method reads when it is re-entered with this object.
 */
package app.ui.bottomsheet;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@rr.d_2(
        c = "com.stripe.android.common.ui.BottomSheetState",
        f = "BottomSheet.kt",
        l = 56,
        m = "awaitDismissal"
)
public final class AwaitDismissalContinuation extends rr.c_2 {
    public BottomSheetState state;
    public Object result;
    public int label;
    public final BottomSheetState owner;

    public AwaitDismissalContinuation(BottomSheetState bottomSheetState, Continuation<? super AwaitDismissalContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = bottomSheetState;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDismissal(this);
    }
}
