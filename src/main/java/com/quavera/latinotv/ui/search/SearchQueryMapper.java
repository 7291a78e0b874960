/*
 * Maps each search query to a search request that runs on the io scheduler. Before that, queries
 * of at least three characters are recorded in a search history kept as JSON in the suggestion
 * adapter's preferences. Every request carries the session token from the fragment's session
 * provider.
 */
package com.quavera.latinotv.ui.search;

import com.google.gson.GsonBuilder;
import com.quavera.latinotv.ui.viewmodels.SearchViewModel;

import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchQueryMapper implements io.reactivex.rxjava3.functions.Function {
    public final DiscoverFragment fragment;

    public SearchQueryMapper(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object apply(Object obj) {
        String query = (String) obj;
        DiscoverFragment discoverFragment = this.fragment;
        // Shorter queries, such as "ab", skip the history but are still searched below.
        if (query.length() >= 3) {
            AdapterSuggestionSearch adapterSuggestionSearch = discoverFragment.suggestionAdapter;
            List<String> history = adapterSuggestionSearch.loadHistory();
            AdapterSuggestionSearch.SearchObject searchObject = adapterSuggestionSearch.new SearchObject(history);
            // A repeated query is removed and appended again, so it moves to the newest end
            // instead of appearing twice.
            if (history.contains(query)) {
                history.remove(query);
            }
            history.add(query);
            // Keep only the 8 most recent queries
            if (history.size() > 8) {
                // For example, eight saved queries plus a new one make nine, so the oldest one, at
                // index 0, is dropped.
                history.remove(0);
            }
            String json = new GsonBuilder()
                    .registerTypeAdapter(AdapterSuggestionSearch.SearchObject.class, new SuggestionSearchDeserializer(adapterSuggestionSearch))
                    .create().toJson(searchObject, AdapterSuggestionSearch.SearchObject.class);
            adapterSuggestionSearch.preferences.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
        }
        SearchViewModel searchViewModel = discoverFragment.searchViewModel;
        String token = discoverFragment.sessionProvider.getSession().token;
        return searchViewModel.repository.service.searchById(query, token).subscribeOn(Schedulers.io());
    }
}
