package app.ads2;

/**
 * The resolver callback of a history episode (QualityCallback is the one in use) as its quality
 * list (CastSourceClickListener) and player sheet (HistoryQualityClickListener,
 * CopyFirstLinkClickListener, EpisodeClickListener and LatestEpisodeClickListener kind 0) read it:
 * the row's episode observer, also as parent.
 */
public abstract class EpisodeHolder extends TrackQualityCallback {
    public final HistoryPresenter.HistoryHolder.HistoryItemClickListener parent;

    protected EpisodeHolder(HistoryPresenter.HistoryHolder.HistoryItemClickListener parent) {
        super(parent);
        this.parent = parent;
    }
}
