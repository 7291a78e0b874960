package paymentsheet.ui;

import enums.EntryList;
import enums.EntryLists;

import org.jetbrains.annotations.NotNull;

public enum ButtonMode {
    Complete,
    Custom;

    private static final EntryList $ENTRIES;

    static {
        // The entry list is built once from values(), so getEntries returns the same list instead
        // of a fresh array copy on each call.
        $ENTRIES = EntryLists.of(values());
    }

    @NotNull
    public static EntryList<ButtonMode> getEntries() {
        return $ENTRIES;
    }
}
