/*
 * Carries the suspended state of BottomSheetKt.repeatUntilSucceededOrLimit across resumptions: the
 * attempt count, the limit, the block to run, the last result and the label.
 */
package app.ui.bottomsheet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@rr.d_2(
        c = "com.stripe.android.common.ui.BottomSheetKt",
        f = "BottomSheet.kt",
        l = 184,
        m = "repeatUntilSucceededOrLimit"
)
public final class RepeatUntilSucceededContinuation extends rr.c_2 {
    public int attempts;
    public int limit;
    public Function1 block;
    public Object result;
    public int label;

    public RepeatUntilSucceededContinuation(Continuation continuation) { super(continuation); }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0 and null for the first two parameters together with this object, which
        // holds attempts, limit and block.
        return BottomSheetKt.repeatUntilSucceededOrLimit(0, null, this);
    }
}
