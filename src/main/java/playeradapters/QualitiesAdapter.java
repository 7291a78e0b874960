package playeradapters;

import quality.QualityItem;

/**
 * The player's qualities list: the qualities of the resolved link, shown by quality text.
 */
public class QualitiesAdapter extends OptionAdapter<QualityItem> {

    @Override
    protected CharSequence label(QualityItem item) {
        return item.quality;
    }
}
