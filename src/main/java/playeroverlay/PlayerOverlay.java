package playeroverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.quavera.latinotv.databinding.PlayerOverlayBinding;

import app.player.ui.PlayerActivityBase;
import app.ui.view.ContentView;
import controller.PlayerController;
import requests.MediaRequestBuilder;

/**
 * The layer the player activity lays over its video: it inflates player_overlay into itself and
 * keeps the controller it is bound to. It is the content view that controller drives
 * (controller.contentView): when the settings sheet's playback-speed row collapses it, the speed
 * choice opens in its place.
 */
public class PlayerOverlay extends FrameLayout implements ContentView {

    /** The player's controller, set by the activity that creates the overlay. */
    public PlayerController controller;

    /** The overlay's views (controlsLayout). */
    public final PlayerOverlayBinding binding;

    private playercontract.PlayerView playerView;

    public PlayerOverlay(Context context) {
        super(context);
        binding = PlayerOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The controls' buttons act on the player screen: episodes/list, related (a series' seasons and
     * episodes), subtitles, settings sheet, retry, autoplay (checked as the player's preference
     * stands), skip intro (shown while the controller's skipIntroVisible is set) and next episode
     * (shown for episodes).
     */
    public void setPlayerView(playercontract.PlayerView view) {
        playerView = view;
        binding.playerEpisodes.setOnClickListener(v -> view.showMediaList());
        binding.playerRelated.setOnClickListener(v -> view.showRelated());
        binding.playerSubtitles.setOnClickListener(v -> view.showSubtitles());
        binding.playerSettings.setOnClickListener(v -> view.showBottomActions());
        binding.playerRetry.setOnClickListener(v -> view.onRetry());
        binding.playerSkipIntro.setOnClickListener(v -> view.skipIntro());
        binding.playerNextEpisode.setOnClickListener(v -> view.playNextEpisode());
        if (view instanceof PlayerActivityBase) {
            PlayerActivityBase activity = (PlayerActivityBase) view;
            binding.playerAutoplay.setChecked(activity.preferences.getBoolean(PlayerActivityBase.AUTOPLAY_KEY, true));
        }
        binding.playerAutoplay.setOnCheckedChangeListener((button, checked) -> view.setAutoplay(checked));
        if (controller != null) {
            controller.contentView = this;
            showWhile(controller.skipIntroVisible, binding.playerSkipIntro);
            showWhile(controller.nextEpisodeVisible, binding.playerNextEpisode);
        }
    }

    /** The view shows while the flag is set, now and after each change. */
    private static void showWhile(ObservableBoolean flag, View view) {
        view.setVisibility(flag.get() ? VISIBLE : GONE);
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(flag.get() ? VISIBLE : GONE);
            }
        });
    }

    /** The playback-speed row of the settings sheet: the speed choice opens. */
    @Override
    public void collapse() {
        if (playerView != null) {
            playerView.showPlaybackSpeedDialog();
        }
    }

    // The rest of the contract: nothing in the player calls these.

    @Override public void showEmptyState() {}
    @Override public void navigateBack() {}
    @Override public void showItemWithDelay(MediaRequestBuilder mediaRequestBuilder, long delay) {}
    @Override public void showDetails(MediaRequestBuilder mediaRequestBuilder) {}
    @Override public void showRetry() {}
    @Override public void showLoading() {}
    @Override public void hideLoading() {}
    @Override public void setLoading(boolean loading) {}
    @Override public void showContent() {}
    @Override public void hideError() {}
    @Override public void onRetry() {}
    @Override public void hideContent() {}
    @Override public void showError(String errorMessage) {}
    @Override public boolean isActive() { return isShown(); }
    @Override public void showItem(MediaRequestBuilder item) {}
    @Override public void expand() {}
    @Override public void showMessage(String message) {}
    @Override public void refresh() {}
    @Override public void hide() {}
}
