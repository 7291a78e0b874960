package playeradapters;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * The player's related list: related titles, shown by title (name when there is none).
 */
public class RelatedAdapter extends OptionAdapter<Media> {

    @Override
    protected CharSequence label(Media item) {
        return item.getTitle() != null ? item.getTitle() : item.getName();
    }
}
