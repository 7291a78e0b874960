/*
 * Replaces the addressed field's shown text with the text in the message, and keeps that text on
 * the view too.
 */
package ad.core;

/** "TextView.set_text": the field's text. */
public final class SetTextHandler extends TextFieldHandler {

    public SetTextHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        view.text = message.data.getString("text");
        view.setText(view.text);
    }
}
