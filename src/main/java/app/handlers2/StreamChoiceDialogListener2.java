package app.handlers2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

/**
 * The quality picked from the resolved download qualities of an episode file. In player mode 1
 * (QualityPickerCallback) it goes to the download options; otherwise (QualityPickerCallbackAlt)
 * it is downloaded in the app.
 */
public final class StreamChoiceDialogListener2 implements DialogInterface.OnClickListener {
    public final DetailsPresenter2 presenter;
    public final Episode media;
    public final ArrayList<QualityItem> qualities;
    public final List items;
    public final int position;
    /** True when the picked link goes to the download options sheet. */
    public final boolean withOptions;

    public StreamChoiceDialogListener2(QualityPickerCallback owner, Episode media, ArrayList<QualityItem> qualities,
            List items, int position) {
        this(owner.fragment, media, qualities, items, position, true);
    }

    public StreamChoiceDialogListener2(QualityPickerCallbackAlt owner, Episode media, ArrayList<QualityItem> qualities,
            List items, int position) {
        this(owner.presenter, media, qualities, items, position, false);
    }

    private StreamChoiceDialogListener2(DetailsPresenter2 presenter, Episode media, ArrayList<QualityItem> qualities,
            List items, int position, boolean withOptions) {
        this.presenter = presenter;
        this.media = media;
        this.qualities = qualities;
        this.items = items;
        this.position = position;
        this.withOptions = withOptions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String link = qualities.get(which).url;
        EpisodeFile file = (EpisodeFile) items.get(position);
        if (withOptions) {
            presenter.startDownload(media, link, file);
        } else {
            presenter.startDownloadFromSource(media, link, file);
        }
    }
}
