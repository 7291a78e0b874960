/*
 * Click handler for one quality entry of an episode. It plays the source at the stored index
 * through HistoryHolder.playEpisode, along with the stored DownloadTrack and history entry, and
 * then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import quality.QualityItem;
import downloads.DownloadTrack;

public final class ProviderHistoryClickListener implements View.OnClickListener {
    public final ProviderQualityCallback owner;
    public final DownloadTrack provider;
    public final History history;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public ProviderHistoryClickListener(ProviderQualityCallback callback, DownloadTrack provider, History history, ArrayList sources, int index, Dialog dialog) {
        this.owner = callback;
        this.provider = provider;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder is reached through the owner listener of ProviderQualityCallback.
        HistoryPresenter.HistoryHolder holder = owner.owner.this$1;
        String url = ((QualityItem) sources.get(index)).url;
        // The literal 0 fills the same argument position that ProviderQualityCallback fills with 0
        // when it plays the first source directly.
        HistoryPresenter.HistoryHolder.playEpisode(holder, provider, history, 0, url);
        // Hidden only after playEpisode returns.
        dialog.hide();
    }
}
