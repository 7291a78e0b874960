/*
 * Coroutine predicate over a boolean flag: invoke copies the Boolean argument into a fresh
 * instance through create, and invokeSuspend then returns its negation without suspending, so true
 * yields false and false yields true.
 */
package app.ui.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@rr.d_2(
        c = "com.stripe.android.common.ui.BottomSheetState$awaitDismissal$3",
        f = "BottomSheet.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IsNotDismissedPredicate extends rr.i_2 implements Function2 {
    // Set only by create; an instance built directly through the public constructor holds false.
    public boolean dismissed;

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        IsNotDismissedPredicate predicate = new IsNotDismissedPredicate(2, continuation);
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean.
        predicate.dismissed = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        return ((IsNotDismissedPredicate) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object suspend) {
        qr.a_2 suspended = qr.a_2.COROUTINE_SUSPENDED;
        lr.p_2.b(suspend);
        return Boolean.valueOf(!this.dismissed);
    }

    // create passes 2 as the arity.
    public IsNotDismissedPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
