// Stand-in for a class of the AppLovin SDK's package (com.applovin.impl.sdk.ad.m_2) that the
// shrinker filled with shared string-building helpers: e appends a boolean, then the suffix, and
// returns the text (paymentsheet.ui.PaymentSheetTopBarState.toString ends with it).
package com.applovin.impl.sdk.ad;

public final class m_2 {

    private m_2() {
    }

    public static String e(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
