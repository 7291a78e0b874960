/*
 * Immutable value holder for the top bar: an icon, two string resource ids and three flags.
 * equals, hashCode and toString all cover the same six fields, so two states built from equal
 * arguments compare equal and hash alike.
 */
package paymentsheet.ui;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentSheetTopBarState {
    public final int icon;
    public final int contentDescription;
    public final boolean showTestModeLabel;
    public final boolean showEditMenu;
    public final int editMenuLabel;
    public final boolean isEnabled;

    /**
     * contentDescription and editMenuLabel are annotated as string resource ids; icon carries no
     * such annotation.
     */
    public PaymentSheetTopBarState(
            int icon,
            @StringRes int contentDescription,
            boolean showTestModeLabel,
            boolean showEditMenu,
            @StringRes int editMenuLabel,
            boolean isEnabled) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.showTestModeLabel = showTestModeLabel;
        this.showEditMenu = showEditMenu;
        this.editMenuLabel = editMenuLabel;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Same-instance shortcut, then a type check that also returns false for null; the fields
        // are then compared one by one, returning false at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetTopBarState)) {
            return false;
        }
        PaymentSheetTopBarState paymentSheetTopBarState = (PaymentSheetTopBarState) obj;
        if (this.icon != paymentSheetTopBarState.icon) {
            return false;
        }
        if (this.contentDescription != paymentSheetTopBarState.contentDescription) {
            return false;
        }
        if (this.showTestModeLabel != paymentSheetTopBarState.showTestModeLabel) {
            return false;
        }
        if (this.showEditMenu != paymentSheetTopBarState.showEditMenu) {
            return false;
        }
        if (this.editMenuLabel != paymentSheetTopBarState.editMenuLabel) {
            return false;
        }
        if (this.isEnabled != paymentSheetTopBarState.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31, with booleans counting as 1231 for true and
        // 1237 for false. Example with icon 1, contentDescription 2, editMenuLabel 3 and all flags
        // false: 33, 2260, 71297, 2210210, then 68517747.
        return (((((((((this.icon * 31) + this.contentDescription) * 31)
                                        + (this.showTestModeLabel ? 1231 : 1237))
                                * 31)
                        + (this.showEditMenu ? 1231 : 1237))
                * 31)
                + this.editMenuLabel)
                * 31)
                + (this.isEnabled ? 1231 : 1237);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentSheetTopBarState(icon=");
        sb.append(this.icon);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", showTestModeLabel=");
        sb.append(this.showTestModeLabel);
        sb.append(", showEditMenu=");
        sb.append(this.showEditMenu);
        sb.append(", editMenuLabel=");
        sb.append(this.editMenuLabel);
        sb.append(", isEnabled=");
        // The helper receives the closing parenthesis, the builder and isEnabled and returns the
        // finished text.
        return com.applovin.impl.sdk.ad.m_2.e(")", sb, this.isEnabled);
    }
}
