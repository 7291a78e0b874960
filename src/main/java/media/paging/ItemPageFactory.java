package media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import episodes.Episode;
import settings.AppSettings;

/**
 * The episodes of one anime season, page by page (route animes/seasons/{id}), through
 * {@link ItemPageDataSource}; the anime season spinner builds one for each season it picks.
 */
public final class ItemPageFactory extends DataSource.Factory<Integer, Episode> {
    public final String seasonId;
    public final AppSettings settings;

    public ItemPageFactory(String seasonId, AppSettings settings) {
        this.seasonId = seasonId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Episode> create() {
        return new ItemPageDataSource(seasonId, settings);
    }
}
