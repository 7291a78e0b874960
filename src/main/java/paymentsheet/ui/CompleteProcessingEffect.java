/*
 * Suspendable block that, when run, invokes the callback currently held in onCompleteState and
 * finishes with Unit. invoke builds a fresh copy through create, bound to the given continuation,
 * and runs that copy's invokeSuspend rather than the receiver's.
 */
package paymentsheet.ui;

import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import motion.MotionSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import state.MutableStateValue;
import state.StateValue;

import stdlib.ResultChecks;

public final class CompleteProcessingEffect extends SuspendBlock implements Function2 {
    public final StateValue<Function0<Unit>> onCompleteState;

    public CompleteProcessingEffect(
            MutableStateValue onCompleteState, Continuation continuation) {
        super(2, continuation);
        this.onCompleteState = onCompleteState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Copies only the state reference into the new instance; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new CompleteProcessingEffect((MutableStateValue) this.onCompleteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompleteProcessingEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if the resumed result carries a failure, before any callback runs.
        ResultChecks.throwOnFailure(obj);
        MotionSpec spec = com.stripe.android.paymentsheet.ui.m_2.a;
        // The callback is read from the state at run time, so a value stored after construction is
        // the one invoked.
        this.onCompleteState.getValue().invoke();
        return Unit.INSTANCE;
    }
}
