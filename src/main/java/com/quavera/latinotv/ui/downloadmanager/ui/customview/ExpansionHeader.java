package com.quavera.latinotv.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header of an expandable section of the download screens: the section's title with an arrow
 * that points down while the section is expanded and right while it is collapsed. The holder of
 * the section flips it (setExpanded) when the section is toggled; the header only shows the
 * state, it does not expand anything itself.
 */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;
    public final TextView title;
    public final ImageView arrow;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        title = new TextView(context);
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setExpanded(false, false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Shows the section as expanded or collapsed; animate turns the arrow instead of setting it. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        float rotation = expanded ? 0f : -90f;
        if (animate) {
            arrow.animate().rotation(rotation).setDuration(200).start();
        } else {
            arrow.setRotation(rotation);
        }
    }
}
