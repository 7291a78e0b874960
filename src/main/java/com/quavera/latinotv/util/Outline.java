/*
 * Text view that paints each frame twice, giving the glyphs a stroke in the selectable color
 * beneath a fill in the view's own text color.
 */
package com.quavera.latinotv.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavera.latinotv.R;

public class Outline extends AppCompatTextView {

    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Draws the text twice: first as a stroked outline, then filled on top
    @Override
    public final void onDraw(Canvas canvas) {
        // Saved before the outline pass, because setTextColor below replaces it.
        int color = getTextColors().getDefaultColor();
        setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),R.color.selectable));
        // Stroke width is in pixels, so the outline's thickness does not scale with screen
        // density.
        getPaint().setStrokeWidth(10);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        setTextColor(color);
        // Width 0 with FILL turns the paint back into a plain fill for the second pass.
        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);

        super.onDraw(canvas);
    }
}
