/*
 * Receives resolved stream links for a series entry. With several qualities (z true), it shows
 * their labels in an alert dialog, and the selection goes to StreamChoiceDialogListener with the
 * serie, history and media; a null list gives a "NULL" toast. With a single result, it starts
 * playback of the first url at once and logs that url. Errors only show a toast on the application
 * context.
 */
package app.handlers2;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import app.logging.LogFacade;
import app.payment2.ViewUtils;
import video.resolver.VideoResolver;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.util.ArrayList;

public final class SerieStreamCallback implements VideoResolver.Listener {
    public final History history;
    public final Media media;
    public final SerieDetailsPresenter owner;
    /** The same play flow as {@code owner}, as the quality picker names it. */
    public final SerieDetailsPresenter streamHandler;
    public final DownloadTrack serie;

    public SerieStreamCallback(SerieDetailsPresenter serieDetailsPresenter, DownloadTrack downloadTrack, History history, Media media) {
        this.owner = serieDetailsPresenter;
        this.streamHandler = serieDetailsPresenter;
        this.serie = downloadTrack;
        this.history = history;
        this.media = media;
    }

    @Override // video.resolver.VideoResolver.Listener
    public final void onError() {
        // The application context is used for the toast, so it does not depend on the activity
        // window.
        ViewUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }

    @Override // video.resolver.VideoResolver.Listener
    public final void onSuccess(ArrayList<QualityItem> arrayList, boolean z) {
        SerieDetailsPresenter serieDetailsPresenter = this.owner;
        if (z) {
            if (arrayList != null) {
                // Labels follow list order, so a dialog position is also an index into arrayList
                // for the choice listener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    charSequenceArr[i2] = arrayList.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(serieDetailsPresenter.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(serieDetailsPresenter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Both return statements keep the quality-list path from falling through to direct
                // playback below.
                builder.setItems(charSequenceArr, new StreamChoiceDialogListener(this, this.serie, arrayList, this.history, this.media));
                builder.show();
                return;
            }
            ViewUtils.showToast(serieDetailsPresenter.activity, "NULL");
            return;
        }
        SerieDetailsActivity serieDetailsActivity = serieDetailsPresenter.activity;
        String str = arrayList.get(0).url;
        Media media = this.media;
        // On the single-result path, the first entry's url plays with the stored history, serie
        // and media.
        SerieDetailsActivity.startPlayback(serieDetailsActivity, str, this.history, this.serie, media);
        // The url is logged only after playback has been requested.
        LogFacade.logger.debug("URL IS :%s", new Object[]{arrayList.get(0).url});
    }
}
