// Stand-in for the StringCare library, which hides the app's strings: it decodes nothing, so a
// hidden value comes back exactly as it was given.
package com.stringcare.library;

import java.util.ArrayList;
import java.util.List;

public final class SC {

    /** Set by the Application once it starts. */
    public static a_2 a;

    /** Listeners waiting for the library to be set up. */
    public static List<rj.a_2> b = new ArrayList<>();

    private SC() {
    }

    /** Returns value unchanged: this stand-in reveals no hidden string. */
    public static String b(String value) {
        return value;
    }
}
