/*
 * Builds a non-editable text view of an ad from the position, size, text, font, alignment, colours
 * and visibility in its create message. init reads viewId's siblings createMessage and container,
 * so both must be set before it runs.
 */
package ad.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/** A (non-editable) text view or button of an ad, created from its "TextView.create" message. */
public class AdButton extends Button {

    public int viewId;
    public SdkMessage createMessage;
    public AdContainer container;

    public AdButton(Context context) {
        super(context);
    }

    public AdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Places, fills and styles the view as its create message says, in its container. */
    public void init() {
        JsonData data = createMessage.data;
        // Missing keys read as 0, false or "", so a message without width or height gives a
        // zero-size view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(data.getInt("width"), data.getInt("height"));
        params.setMargins(data.getInt("x"), data.getInt("y"), 0, 0);
        params.gravity = Gravity.NO_GRAVITY;
        container.addView(this, params);
        setText(data.getString("text"));
        setTextSize(data.getInt("font_size"));
        setGravity(AdEditText.gravityFor(true, data.getInt("align_x")) | AdEditText.gravityFor(false, data.getInt("align_y")));
        // An empty colour keeps the default background, and text that is not a colour gives black.
        if (!data.getString("background_color").equals("")) {
            setBackgroundColor(SdkUtils.parseColor(data.getString("background_color")));
        }
        if (!data.getString("font_color").equals("")) {
            setTextColor(SdkUtils.parseColor(data.getString("font_color")));
        }
        // INVISIBLE, unlike GONE, keeps the view's place in the layout.
        setVisibility(data.getBoolean("visible") ? VISIBLE : INVISIBLE);
    }
}
