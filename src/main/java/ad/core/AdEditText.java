package ad.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

/** An editable text field of an ad (ViewCreator), placed and styled by the web module's messages. */
public class AdEditText extends EditText {

    public int viewId;
    public AdContainer container;
    public String adSessionId;
    public int x, y, width, height;
    public int fontFamily, fontStyle, fontSize;
    public String backgroundColor, fontColor, text;
    public int alignX, alignY;

    public AdEditText(Context context) {
        super(context);
    }

    /** Whether the message addresses this field: its id, its container and its ad session. */
    public boolean matches(SdkMessage message) {
        return message.data.getInt("id") == viewId
                && message.data.getInt("container_id") == container.containerId
                && container.adSessionId.equals(message.data.getString("ad_session_id"));
    }

    /** The gravity of an alignment: 0 start (left/top), 1 centre, 2 end (right/bottom); others centre. */
    public static int gravityFor(boolean horizontal, int align) {
        switch (align) {
            case 0:
                return horizontal ? Gravity.LEFT : Gravity.TOP;
            case 2:
                return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
            default:
                return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
    }
}
