package playeroverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quavera.latinotv.databinding.PlayerOverlayBinding;

import controller.PlayerController;

/**
 * The layer the player activity lays over its video: it inflates player_overlay into itself and
 * keeps the controller it is bound to.
 */
public class PlayerOverlay extends FrameLayout {

    /** The player's controller, set by the activity that creates the overlay. */
    public PlayerController controller;

    /** The overlay's views (controlsLayout). */
    public final PlayerOverlayBinding binding;

    public PlayerOverlay(Context context) {
        super(context);
        binding = PlayerOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The controls' buttons act on the player screen: episodes/list, related (a series' seasons and
     * episodes), subtitles, settings sheet.
     */
    public void setPlayerView(playercontract.PlayerView view) {
        binding.playerEpisodes.setOnClickListener(v -> view.showMediaList());
        binding.playerRelated.setOnClickListener(v -> view.showRelated());
        binding.playerSubtitles.setOnClickListener(v -> view.showSubtitles());
        binding.playerSettings.setOnClickListener(v -> view.showBottomActions());
    }
}
