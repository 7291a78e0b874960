// Stand-in for the RenlaRix ads SDK: AdController, what drives one ad through load and display.
// The app's merged lambdas (com.renlarix.sdk.a_2 kind 0, b_2 kind 0) report to it under the SDK's
// hidden names: e() a parsed ad markup, f() an error. This stand-in loads and shows nothing: it
// keeps the last markup and the last error, and a markup never becomes a shown ad.
package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

public class AdController {

    /** The last markup handed over; null before any. */
    public ParsedAdMarkupResponse lastMarkup;
    /** The last error reported; null before any. */
    public BaseError lastError;

    public AdController() {
    }

    /** A parsed markup arrived: it is kept, nothing is shown. */
    public static void e(AdController controller, ParsedAdMarkupResponse response) {
        controller.lastMarkup = response;
    }

    /** The ad failed: the error is kept. */
    public static void f(AdController controller, BaseError error) {
        controller.lastError = error;
    }
}
