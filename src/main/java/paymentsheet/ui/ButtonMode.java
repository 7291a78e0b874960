/*
 * Two modes, Complete and Custom; getEntries returns the list built once in the static block from
 * values(), in declaration order.
 */
package paymentsheet.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonMode {
    Complete,
    Custom;

    private static final EnumEntries<ButtonMode> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<ButtonMode> getEntries() {
        return $ENTRIES;
    }
}
