/*
 * Holds a static method a that accepts a listener and a view and does nothing with them.
 */
package com.amazon.device.ads;

import android.view.View;

public final class y_2 {
    public static void a(DTBAdVideoListener listener, View view) {
    }
}
