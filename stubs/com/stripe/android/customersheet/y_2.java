// Stand-in for Stripe Android SDK: the customer sheet's screen state (shrinker name y_2), which
// the sheet's parts (app.sheet) draw. The outer state names the screen (e) and answers whether
// the sheet is in live mode (b()), busy (d()), editing (e()) and can edit (c()). c_2 is loading,
// d_2 the list of saved methods (title p, description r, button label o, busy k), a_2 adding a
// method (error q), b_2 another step. The names are the SDK's hidden ones.
package com.stripe.android.customersheet;

public abstract class y_2 {

    /** The name of the screen shown. */
    public final String e;

    private final boolean liveMode;
    private final boolean processing;
    private final boolean editing;
    private final boolean canEdit;

    protected y_2(String screen, boolean liveMode, boolean processing, boolean editing,
            boolean canEdit) {
        this.e = screen;
        this.liveMode = liveMode;
        this.processing = processing;
        this.editing = editing;
        this.canEdit = canEdit;
    }

    /** Whether the sheet runs in live mode. */
    public boolean b() {
        return liveMode;
    }

    /** Whether the sheet can edit its saved methods. */
    public boolean c() {
        return canEdit;
    }

    /** Whether the sheet is busy. */
    public boolean d() {
        return processing;
    }

    /** Whether the sheet is editing its saved methods. */
    public boolean e() {
        return editing;
    }

    /** Loading. */
    public static final class c_2 extends y_2 {
        public c_2(boolean liveMode) {
            super("Loading", liveMode, false, false, false);
        }
    }

    /** The saved methods, to pick one. */
    public static final class d_2 extends y_2 {
        /** The title; may be null. */
        public final String p;
        /** The description; never null. */
        public final String r;
        /** The primary button's label; null hides the button. */
        public final String o;
        /** Whether the sheet is busy. */
        public final boolean k;

        public d_2(String title, String description, String primaryButtonLabel, boolean liveMode,
                boolean processing, boolean editing, boolean canEdit) {
            super("SelectPaymentMethod", liveMode, processing, editing, canEdit);
            this.p = title;
            this.r = description != null ? description : "";
            this.o = primaryButtonLabel;
            this.k = processing;
        }
    }

    /** Adding a payment method. */
    public static final class a_2 extends y_2 {
        /** The error to show; null for none. */
        public final String q;

        public a_2(String errorMessage, boolean liveMode, boolean processing) {
            super("AddPaymentMethod", liveMode, processing, false, false);
            this.q = errorMessage;
        }
    }

    /** Another step of the sheet. */
    public static final class b_2 extends y_2 {
        public b_2(String screen, boolean liveMode, boolean processing) {
            super(screen, liveMode, processing, false, false);
        }
    }
}
