// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ui.StyledPlayerView): the view a player is
// attached to. Nothing is rendered: it is a plain FrameLayout holding the player, whether its
// controls are used, the resize mode of the video (AspectRatioFrameLayout.RESIZE_MODE_*) and an
// empty frame for ad UI.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout implements AdViewProvider {

    private final FrameLayout adOverlayFrameLayout;
    private Player player;
    private boolean useController = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adOverlayFrameLayout = new FrameLayout(context);
        addView(adOverlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Attaches the player (null detaches); it must be used on the main thread. */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return adOverlayFrameLayout;
    }
}
