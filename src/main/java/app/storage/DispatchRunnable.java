/*
 * Runnable whose kind picks one of five unrelated jobs, casting first and second to the types that
 * job needs. Kind 0 seeds the user-agent table of an AppDatabase. Kinds 1 and 2 report audio
 * disabled and video enabled to ExoPlayer renderer listeners, passing their decoder counters. Kind
 * 3 and any higher kind pass both objects to static methods of the class of first.
 */
package app.storage;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ironsource.lk_2;
import com.ironsource.mk_2;
import com.ironsource.zj_2;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.unity3d.mediation.LevelPlayAdError;

import defaults.UserAgentDefaults;
import facade.FacadeHelper;
import facade.SystemFacade;
import useragent.UserAgentItem;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Stores the device's own user agent as the selected one, then the built-in ones
                Context context = (Context) this.first;
                SystemFacade systemFacade = FacadeHelper.getSystemFacade(context);
                String str = "";
                try {
                    // WebSettings.getDefaultUserAgent can throw UnsupportedOperationException; in
                    // that case the JVM's http.agent property is used instead, and it may be null.
                    str = WebSettings.getDefaultUserAgent(systemFacade.context);
                } catch (UnsupportedOperationException unused) {
                    str = System.getProperty("http.agent");
                }
                UserAgentItem[] userAgents = UserAgentDefaults.items;
                // With no agent string, the first built-in item is marked selected instead, and
                // that same object is also part of the insertAll array.
                UserAgentItem userAgentItem = str == null ? userAgents[0] : new UserAgentItem(str);
                userAgentItem.selected = true;
                AppDatabase appDatabase = (AppDatabase) this.second;
                // Runs inside the transaction that DatabaseSeedTask opens, so the selected agent
                // and the defaults are written together.
                appDatabase.userAgentDao().insert(userAgentItem);
                appDatabase.userAgentDao().insertAll(userAgents);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                // The empty synchronized block takes and releases the counters' lock before the
                // listener reads them.
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.listener;
                audioRendererEventListener.onAudioDisabled(decoderCounters);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) this.first;
                eventDispatcher2.listener.onVideoEnabled((DecoderCounters) this.second);
                return;
            case 3:
                lk_2.p((lk_2) this.first, (mk_2) this.second);
                return;
            default:
                zj_2.n((zj_2) this.first, (LevelPlayAdError) this.second);
                return;
        }
    }
}
