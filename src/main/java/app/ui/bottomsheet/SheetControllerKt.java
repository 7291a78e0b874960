/*
 * Builds a SheetController for the current composition from the software keyboard controller and a
 * state that records whether the bottom inset read through the composer is above zero.
 */
package app.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.LocalSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import j2.p1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import x0.k1_2;
import x0.y2_2;

public final class SheetControllerKt {

    @NotNull
    public static final SheetController rememberSheetController(@Nullable Composer composer) {
        // composer must not be null; it is dereferenced here.
        composer.B(2042297196);

        // Whether the bottom inset is currently larger than zero.
        k1_2 bottomInsetVisible = y2_2.g(e0.p1_2.a(composer).c((d3.c_2) composer.H(p1_2.c())) > 0, composer);

        SoftwareKeyboardController current = LocalSoftwareKeyboardController.INSTANCE
                .getCurrent(
                        composer,
                        LocalSoftwareKeyboardController.$stable
                );

        // A new controller is created on every call. It wraps the keyboard controller, which is
        // null when none is provided.
        SheetController controller = new SheetController(current, bottomInsetVisible);

        composer.K();
        return controller;
    }
}
