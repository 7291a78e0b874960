package playeradapters;

import episodes.Episode;

/**
 * The player's episodes panel: the episodes of the playing season, shown as number and name.
 */
public class EpisodesAdapter extends OptionAdapter<Episode> {

    @Override
    protected CharSequence label(Episode item) {
        return item.getEpisodeNumber() + ". " + item.getName();
    }
}
