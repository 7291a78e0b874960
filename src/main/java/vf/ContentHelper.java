package vf;

import androidx.paging.PagedList;

/**
 * Paging helper of the home tab: the page setup its paged lists (genre and category dialogs) load
 * with, the same as HomeFragment2.defaults: pages of 12, 12 items prefetched, no placeholders.
 */
public class ContentHelper {
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public ContentHelper() {
    }
}
