/*
 * Coroutine body that calls the controller's b method with z_2.g, false, true and
 * SystemUiControllerKt.b each time it runs. It stores only the controller, so the fresh copy that
 * invoke gets from create differs from the original only in its continuation. The body never
 * suspends and returns Unit.
 */
package app.ui.bottomsheet;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q1.z_2;

@rr.d_2(
        c = "com.stripe.android.common.ui.BottomSheetKt$BottomSheet$3$1",
        f = "BottomSheet.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BottomSheetResetEffect extends rr.i_2 implements Function2 {
    public final SystemUiController controller;

    public BottomSheetResetEffect(AndroidSystemUiController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BottomSheetResetEffect((AndroidSystemUiController) this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to CoroutineScope even though create ignores it, so a
        // non-scope argument still throws ClassCastException.
        return ((BottomSheetResetEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object suspend) {
        qr.a_2 suspended = qr.a_2.COROUTINE_SUSPENDED;
        lr.p_2.b(suspend);
        // Runs in a single step; nothing is awaited after this call.
        this.controller.b(z_2.g, false, true, SystemUiControllerKt.b);
        return Unit.INSTANCE;
    }
}
