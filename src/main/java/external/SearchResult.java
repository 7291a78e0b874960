package external;

import subtitles.SourceItem;

/**
 * A subtitle found by the subtitle search (search/imdbid-..., search/episode-...): the same
 * subtitle file as {@link SourceItem} (the player's search observers read the list as such). The
 * player keeps active ("1") srt files in the chosen language and downloads link (a zip archive).
 */
public class SearchResult extends SourceItem {

    public SearchResult() {
        super(null, null, null, null);
    }
}
