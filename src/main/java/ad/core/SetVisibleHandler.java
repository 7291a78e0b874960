/*
 * Shows or hides the addressed text field according to the message's visible flag.
 */
package ad.core;

import android.view.View;

/** "TextView.set_visible": shows or hides the field. */
public final class SetVisibleHandler extends TextFieldHandler {

    public SetVisibleHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        // INVISIBLE keeps the hidden field's layout space.
        view.setVisibility(message.data.getBoolean("visible") ? View.VISIBLE : View.INVISIBLE);
    }
}
