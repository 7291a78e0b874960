package quality;

/**
 * One playable quality of a resolved link, as VideoResolver hands it to its listener (a list of
 * these, one per quality). Callers read the quality text under four names (quality, label, name,
 * and server as a row of the player's anime server chooser) and the playable address under two
 * (url, link); the constructor fills each group with the same value.
 */
public final class QualityItem extends servers.StreamingServer {

    /** Quality text shown in the chooser, e.g. "720p". */
    public final String quality;

    /** Same value as quality. */
    public final String label;

    /** Same value as quality. */
    public final String name;

    /** Playable address of this quality. */
    public final String url;

    public QualityItem(String quality, String url) {
        super(quality, url);
        this.quality = quality;
        this.label = quality;
        this.name = quality;
        this.url = url;
    }

    @Override
    public String toString() {
        return quality != null ? quality : "";
    }
}
