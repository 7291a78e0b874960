package playeradapters;

import quality.QualityItem;

/**
 * The player's servers list: the streams found for the playing item, shown by name.
 */
public class ServersAdapter extends OptionAdapter<QualityItem> {

    @Override
    protected CharSequence label(QualityItem item) {
        return item.name;
    }
}
