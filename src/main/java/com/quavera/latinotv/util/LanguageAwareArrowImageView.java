/*
 * Expand-arrow icon that points according to the layout direction read at construction. It rotates
 * a shared drawable by 90 or -90 degrees, tints it with the app's main color and pads it by 5 dp
 * on each side. Once attached, it puts a 10 dp margin on the start side in right-to-left layouts
 * and on the end side otherwise.
 */
package com.quavera.latinotv.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavera.latinotv.R;

public class LanguageAwareArrowImageView extends AppCompatImageView {

    /**
     * Read once in the constructor, so a later direction change neither rotates nor re-margins an
     * existing view.
     */
    private final boolean isRTL;

    public LanguageAwareArrowImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        Configuration configuration = getResources().getConfiguration();
        //check for right to left language
        isRTL = configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        if (isRTL) {
            //set rotation if we are in rtl language.
            setRotation(90);
        } else {
            //set rotation if we are in ltr language.
            setRotation(-90);
        }

        setBackgroundResource(R.drawable.ic_expand_arrow);
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.main_color)));
        setMinimumWidth(0);
        setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Layout params exist only once the view has a parent, so margins are set here rather than
        // in the constructor. The cast needs a parent whose params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams != null) {
            if (isRTL) {
                layoutParams.setMarginStart(dpToPx(10));
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(dpToPx(10));
            }

            // Setting the params again makes the parent lay the view out with the changed margins.
            setLayoutParams(layoutParams);
        }
    }

    public final int dpToPx(final int dp) {
        // For example, 5 dp at density 2.75 is 13.75, which rounds to 14 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

}
