package playersession;

import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * What one playback in the player screen works with: the player, its ads loader, the view it is
 * shown in, the web view used for embedded (web) players, and the position to resume at. The
 * player activity fills it in setupPlayer and clears it on leaving, so that the ad state machine,
 * which holds the session, keeps nothing of the activity alive.
 */
public class PlaybackSession {

    public ExoPlayer player;
    /** The ads loader of the current item, or null when it plays without ads. */
    public AdsLoader adsLoader;
    public StyledPlayerView playerView;
    public WebView webView;
    /** Where playback resumes, in ms; C.TIME_UNSET starts the item at its default position. */
    public long resumePosition = C.TIME_UNSET;
}
