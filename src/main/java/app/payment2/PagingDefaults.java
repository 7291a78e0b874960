package app.payment2;

import androidx.paging.PagedList;

/**
 * Paging setup shared by the paged lists built in this package: pages of 12 items, the next page
 * asked for when 12 loaded items remain, a first load of 12, and no placeholders.
 */
public final class PagingDefaults {

    public static final int PAGE_SIZE = 12;

    public static final PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build();

    private PagingDefaults() {
    }
}
