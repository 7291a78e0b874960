/*
 * Draws an optional label with the theme's subtitle color and a copy of the body typography, or
 * draws nothing when label is null. A restart block is registered at the end whether or not
 * anything was drawn.
 */
package paymentsheet.ui;

import androidx.compose.runtime.Composer;

import labels.LabelText;

import layout.TextAlignment;

import material.MaterialTypography;

import org.jetbrains.annotations.Nullable;

import state.RestartScope;

import styles.TextStyles;

import theme.ThemeColors;

public final class PaymentSheetLabelKt {
    public static final void PaymentSheetLabel(
            @Nullable String label, @Nullable androidx.compose.ui.d_2 modifier, @Nullable Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.a_2 group = composer.u(-2016262463);
        // When the caller's bits 14 say nothing about label, label is checked against the group: 4
        // marks a change, 2 none. Bits 112 and the values 32 and 16 do the same for modifier.
        if ((changed & 14) == 0) {
            dirty = (group.n(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= group.n(modifier) ? 32 : 16;
        }
        // The value 18 means both parameters were flagged unchanged; only then, and only if
        // group.b() returns true, is group.j() called instead of drawing.
        if ((dirty & 91) == 18 && group.b()) {
            group.j();
        } else if (label != null) {
            LabelText.show(
                    label,
                    modifier,
                    null,
                    ThemeColors.colors(group).subtitle,
                    TextStyles.copy(MaterialTypography.current(group).body, 0L, 0L, null, null, 0L, new TextAlignment(3), null, 16744447),
                    false,
                    null,
                    0,
                    null,
                    group,
                    dirty & 112,
                    484);
        }
        RestartScope scope = group.X();
        if (scope != null) {
            scope.block = new PaymentSheetLabelRestart(changed, label, modifier, 0);
        }
    }
}
