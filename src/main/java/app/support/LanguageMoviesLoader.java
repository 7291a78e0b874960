package app.support;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

import app.home.HomeFragment2;
import language.LanguageAdapter;

/**
 * Turns the language id picked in the home screen's language row (LanguageAdapter.selectedLanguage)
 * into the paged titles in that language (getMediaByLanguage), for the language dialog of
 * MultiActionClickListener2. Pages follow the home screen's shared paging config; the API key is
 * read from the adapter's settings at each load.
 */
public final class LanguageMoviesLoader implements Function<String, LiveData<PagedList<Media>>> {

    public final LanguageAdapter adapter;

    public LanguageMoviesLoader(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String languageId) {
        return MediaPages.of((api, page) -> api.getMediaByLanguage(languageId,
                adapter.settings != null ? adapter.settings.getSettings().getApiKey() : null, page),
                HomeFragment2.defaults);
    }
}
