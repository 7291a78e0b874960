/*
 * Sets the addressed text field's background from the colour string in the message.
 */
package ad.core;

/** "TextView.set_background_color": the field's background colour. */
public final class SetBackgroundColorHandler extends TextFieldHandler {

    public SetBackgroundColorHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        // The raw string stays on the view, and only the parsed value reaches the background.
        view.backgroundColor = message.data.getString("background_color");
        view.setBackgroundColor(SdkUtils.parseColor(view.backgroundColor));
    }
}
