package adphasehandlers;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DataSpec;

import adsconfig.AdsConfig;
import adsconfig.VastConfig;
import adslistener.AdsListener;
import adsstate.AdsStateMachine;
import playersession.PlaybackSession;
import playersession.PlayerCallbacks;

/**
 * Asks for ads. The request goes through the session's ads loader (IMA, fed with the VAST tag of
 * the VAST config); its events come back through the AdEventHandler. When ads are off, there is no
 * tag, no session, no player or no ads loader, there are no ads and the content plays.
 */
public class AdCallPhase extends PlayerPhase {

    @Override
    public void enter(AdsStateMachine machine) {
        AdsConfig config = machine.adsConfig;
        VastConfig vast = machine.vastConfig;
        PlaybackSession session = machine.session();
        AdsListener listener = machine.adsListener();
        boolean hasTag = vast != null && vast.adTagUrl != null && !vast.adTagUrl.isEmpty();
        ExoPlayer player = session != null ? session.player : null;
        AdsLoader loader = session != null ? session.adsLoader : null;
        if (config == null || !config.enabled || !hasTag || player == null || loader == null) {
            if (listener != null) {
                listener.onNoAds(machine.media);
            }
            machine.playContent();
            return;
        }
        PlayerCallbacks callbacks = machine.callbacks;
        if (callbacks != null) {
            callbacks.onAdsRequested(machine.media);
        }
        if (listener != null) {
            listener.onAdsRequested(machine.media, vast.adTagUrl);
        }
        // The content is handed the player, then the IMA loader asks for the tag's ads, which it
        // plays in place of the content; its ad events (PlayerAdEventListener) resume the content.
        loader.setPlayer(player);
        machine.playContent();
        if (loader instanceof ImaAdsLoader) {
            ((ImaAdsLoader) loader).requestAds(new DataSpec(Uri.parse(vast.adTagUrl)), machine.media, session.playerView);
        }
    }
}
