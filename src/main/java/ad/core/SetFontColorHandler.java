/*
 * Sets the addressed text field's text colour from the colour string in the message, and keeps the
 * raw string on the view.
 */
package ad.core;

/** "TextView.set_font_color": the text colour. */
public final class SetFontColorHandler extends TextFieldHandler {

    public SetFontColorHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        view.fontColor = message.data.getString("font_color");
        view.setTextColor(SdkUtils.parseColor(view.fontColor));
    }
}
