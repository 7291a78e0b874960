/*
 * Sets the addressed text field's font family from the integer code in the message, and keeps the
 * code on the view.
 */
package ad.core;

import android.graphics.Typeface;

/** "TextView.set_typeface": the font family (0 default, 1 serif, 2 sans serif, 3 monospace). */
public final class SetTypefaceHandler extends TextFieldHandler {

    public SetTypefaceHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        view.fontFamily = message.data.getInt("font_family");
        // A code outside 0 to 3 is still stored but leaves the current typeface unchanged, so 7
        // changes nothing on screen.
        switch (view.fontFamily) {
            case 0: view.setTypeface(Typeface.DEFAULT); break;
            case 1: view.setTypeface(Typeface.SERIF); break;
            case 2: view.setTypeface(Typeface.SANS_SERIF); break;
            case 3: view.setTypeface(Typeface.MONOSPACE); break;
            default: break;
        }
    }
}
