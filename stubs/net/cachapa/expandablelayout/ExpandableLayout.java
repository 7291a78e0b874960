/*
 * Stand-in for ExpandableLayout (net.cachapa:expandablelayout): not served by the build's
 * registries; a FrameLayout that shows or hides its content, with the library's state constants
 * and only the members the app calls (getState, setExpanded). No animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private int state = COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public int getState() {
        return state;
    }

    public void setExpanded(boolean expand) {
        state = expand ? EXPANDED : COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
