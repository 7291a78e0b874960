// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ui.DefaultTimeBar): the seek bar of
// the player controls, reduced to ending a scrub. Nothing is drawn. stopScrubbing is private
// in the library, where the bar posts it to itself; it is public here so that the merged runnable
// that carries that post compiles.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends a scrub gesture; canceled tells whether it was abandoned rather than finished. */
    public void stopScrubbing(boolean canceled) {
        setPressed(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
