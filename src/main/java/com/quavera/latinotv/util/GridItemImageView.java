/*
 * Image view for grid cells that ignores its drawable's size and just fills whatever width and
 * height its parent offers.
 */
package com.quavera.latinotv.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);    }

    // Takes exactly the size offered by the parent
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is dropped, so an AT_MOST spec of 300 px yields exactly 300 px.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);

    }

}
