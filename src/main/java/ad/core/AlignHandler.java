/*
 * Stores an ad text field's horizontal and vertical alignment, then sets its gravity from both: 0
 * start, 2 end, anything else centre.
 */
package ad.core;

/** "TextView.align": the text's horizontal and vertical alignment. */
public final class AlignHandler extends TextFieldHandler {

    public AlignHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        view.alignX = message.data.getInt("x");
        view.alignY = message.data.getInt("y");
        view.setGravity(AdEditText.gravityFor(true, view.alignX) | AdEditText.gravityFor(false, view.alignY));
    }
}
