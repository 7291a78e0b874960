/*
 * Coroutine body that, when run, calls the controller's a method with the result of z_2.b applied
 * to the stored color and the current elevation, plus false and SystemUiControllerKt.b. invoke
 * builds a fresh copy through create and runs it at once. The body has no suspension point and
 * always returns Unit.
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

import x0.i3_2;

@rr.d_2(
        c = "com.stripe.android.common.ui.BottomSheetKt$BottomSheet$2$1",
        f = "BottomSheet.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BottomSheetColorEffect extends rr.i_2 implements Function2 {
    public final SystemUiController controller;
    public final long     color;
    // Read through getValue on each run, not at construction, so the effect uses the elevation
    // current when it executes.
    public final i3_2<Float> elevation;

    public BottomSheetColorEffect(AndroidSystemUiController controller, long color, i3_2<Float> elevation, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.color      = color;
        this.elevation  = elevation;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The new instance shares the same controller, color and elevation holder; only the
        // continuation differs.
        return (Continuation<Unit>) (Continuation) new BottomSheetColorEffect((AndroidSystemUiController) this.controller, this.color, this.elevation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((BottomSheetColorEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object suspend) {
        qr.a_2 suspended = qr.a_2.COROUTINE_SUSPENDED;
        lr.p_2.b(suspend);
        this.controller.a(
                z_2.b(this.color, ((Number) this.elevation.getValue()).floatValue()),
                false,
                SystemUiControllerKt.b
        );
        return Unit.INSTANCE;
    }
}
