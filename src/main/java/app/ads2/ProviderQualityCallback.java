/*
 * Receives resolved sources for an episode in the history list. When the boolean is true and a
 * list is present, it shows a named quality picker, and the choice goes to
 * EpisodeQualityClickListener. With a null list it only shows a toast. Otherwise it plays the
 * first source at once through HistoryHolder.playEpisode and logs that URL with Timber. The owning
 * click listener supplies the context and the history entry.
 */
package app.ads2;

import android.widget.Toast;

import com.quavera.latinotv.R;

import java.util.ArrayList;

import quality.QualityItem;
import timber.log.Timber;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

public final class ProviderQualityCallback implements VideoResolver.OnResolvedListener {
    public final HistoryPresenter.HistoryHolder.HistoryItemClickListener owner;
    public final DownloadTrack provider;

    public ProviderQualityCallback(HistoryPresenter.HistoryHolder.HistoryItemClickListener observer, DownloadTrack provider) {
        this.owner = observer;
        this.provider = provider;
    }

    @Override
    public final void onSuccess(ArrayList<QualityItem> sources, boolean z) {
        if (z) {
            if (sources != null) {
                // Labels follow list order, so a picked row position indexes sources directly.
                CharSequence[] cs = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).name;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.this$1.this$0.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.this$1.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(cs, new EpisodeQualityClickListener(this, sources, provider, owner.val$b));
                builder.show();
            } else {
                // A null list with the boolean true only shows a short toast, and nothing plays.
                Toast.makeText(owner.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            HistoryPresenter.HistoryHolder presenterOwner = owner.this$1;
            DownloadTrack provider = this.provider;
            // Only the first source is used here. For example, with two qualities resolved, the
            // one at position 0 plays and the other is ignored.
            String url = sources.get(0).url;
            HistoryPresenter.HistoryHolder.playEpisode(presenterOwner, provider, owner.val$b, 0, url);
            Timber.i("URL IS :%s", sources.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A resolve failure shows a short toast, and nothing is played.
        Toast.makeText(owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
