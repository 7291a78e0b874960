/*
 * Moves and resizes the addressed text field from the message's x, y, width and height, and also
 * keeps these values on the view.
 */
package ad.core;

import android.widget.FrameLayout;

/** "TextView.set_bounds": moves and resizes the field (x, y from the container's top-left corner). */
public final class SetBoundsHandler extends TextFieldHandler {

    public SetBoundsHandler(AdEditText view, int kind) {
        super(view, kind);
    }

    @Override
    protected void apply(SdkMessage message) {
        JsonData data = message.data;
        view.x = data.getInt("x");
        view.y = data.getInt("y");
        view.width = data.getInt("width");
        view.height = data.getInt("height");
        // The field needs a FrameLayout parent: x and y become the left and top margins, so (10,
        // 20) places it 10 right and 20 down.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(view.x, view.y, 0, 0);
        params.width = view.width;
        params.height = view.height;
        view.setLayoutParams(params);
    }
}
