package app.player.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import controller.PlayerController;

/**
 * The player screen's video view: a StyledPlayerView that also carries the screen's
 * PlayerController, so that whatever holds the view (the IMA ad listener, for one) reaches the
 * controller through it.
 */
public class EasyPlexPlayerView extends StyledPlayerView {

    private PlayerController playerController;

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The screen's controller, or null before the screen has set it. */
    public PlayerController getPlayerController() {
        return playerController;
    }

    public void setPlayerController(PlayerController playerController) {
        this.playerController = playerController;
    }
}
