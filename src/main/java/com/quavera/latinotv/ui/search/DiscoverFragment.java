package com.quavera.latinotv.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.databinding.FragmentDiscoverBinding;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.viewmodels.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import model.search.SearchResponse;
import repository.AdManager;
import settings.AdConfig2;
import settings.SettingsManager;

/**
 * The discover tab: a search box with the recent searches under it, and the
 * genre tiles (DiscoverStyleAdapter, fed by FragmentObserver mode 0) while nothing is searched.
 * Typed text goes, after a short pause, through SearchQueryMapper (which records it in the recent
 * searches and asks the API); the results fill SearchAdapter.
 */
public class DiscoverFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The saved settings (also handed to the search adapter). */
    @Inject
    public SettingsManager appSettings;
    public SettingsManager settingsManager;

    /** The API and the local database. */
    @Inject
    public AdManager adManager;
    public AdManager mediaRepository;

    /** The token store: the search sends its token. */
    @Inject
    public AdConfig2 sessionProvider;

    /** The genre tiles; filled by the injector (AppComponent.fill). */
    /** The paged source of the discover lists, filled by its injector (DiscoverMembersInjector). */
    public media.paging.MediaDataSourceFactory discoverDataSourceFactory;
    public DiscoverStyleAdapter discoverAdapter;
    public DiscoverStyleAdapter discoverStyleAdapter;

    public FragmentDiscoverBinding binding;
    public SearchViewModel viewModel;
    public SearchViewModel searchViewModel;
    public SearchAdapter searchAdapter;
    public AdapterSuggestionSearch suggestionAdapter;

    /** The genres of the tiles, as loaded. */
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    private final PublishSubject<String> queries = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The injector fills the fields once the fragment is created (after onCreate); the other
        // names get the same objects.
        settingsManager = appSettings;
        mediaRepository = adManager;
        discoverStyleAdapter = discoverAdapter;
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        viewModel = searchViewModel;

        searchAdapter = new SearchAdapter();
        binding.searchResults.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.searchResults.setAdapter(searchAdapter);
        searchViewModel.results.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 0));

        suggestionAdapter = new AdapterSuggestionSearch(requireActivity());
        suggestionAdapter.onItemClickListener = query -> binding.searchInput.setText(query);
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.suggestionsList.setAdapter(suggestionAdapter);

        binding.genresList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.genresList.setAdapter(discoverStyleAdapter);
        genres.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        loadGenres();

        binding.searchIcon.setOnClickListener(new FragmentClickHandler(this, 0));
        binding.searchInput.setOnClickListener(v -> showSuggestions());
        binding.closeSearch.setOnClickListener(new FragmentClickListener(this, 0));
        binding.clearButton.setOnClickListener(v -> binding.searchInput.setText(""));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onQueryChanged(s.toString().trim());
            }
        });

        // Each pause in typing sends the text once; a newer query replaces a request still running.
        SearchQueryMapper mapper = new SearchQueryMapper(this);
        disposables.add(queries
                .debounce(400, TimeUnit.MILLISECONDS)
                .switchMap(query -> ((Observable<Object>) mapper.apply(query))
                        .onErrorResumeNext(error -> Observable.just(error)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResult));
    }

    /** The genres of the tiles, from the API; a failure leaves the tiles as they are. */
    private void loadGenres() {
        String apiKey = appSettings.getSettings().getApiKey();
        disposables.add(adManager.api.getGenresList(apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, error -> { }));
    }

    private void showSuggestions() {
        suggestionAdapter.suggestions = suggestionAdapter.loadHistory();
        java.util.Collections.reverse(suggestionAdapter.suggestions);
        suggestionAdapter.notifyDataSetChanged();
        binding.suggestionsList.setVisibility(suggestionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** An empty box goes back to the genre tiles; other text starts a search. */
    private void onQueryChanged(String query) {
        if (query.isEmpty()) {
            binding.searchResults.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.GONE);
            binding.closeSearch.setVisibility(View.GONE);
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.genresList.setVisibility(View.VISIBLE);
            showSuggestions();
            return;
        }
        binding.suggestionsList.setVisibility(View.GONE);
        binding.genresList.setVisibility(View.GONE);
        binding.searchIcon.setVisibility(View.GONE);
        binding.closeSearch.setVisibility(View.VISIBLE);
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.loadingBar.setVisibility(View.VISIBLE);
        queries.onNext(query);
    }

    /** Shows what a search gave: its titles, or the empty view when none (or on failure). */
    private void onSearchResult(Object result) {
        binding.loadingBar.setVisibility(View.GONE);
        if (binding.searchInput.getText().toString().trim().isEmpty()) {
            return;
        }
        List<Media> items = new ArrayList<>();
        if (result instanceof DownloadTrack) {
            items = ((DownloadTrack) result).getItems();
            searchViewModel.results.setValue((DownloadTrack) result);
        } else if (result instanceof SearchResponse) {
            List<Media> found = ((SearchResponse) result).getMediaList();
            if (found != null) {
                items = found;
            }
            searchAdapter.items = items;
            searchAdapter.context = requireActivity();
            searchAdapter.config = appSettings;
            searchAdapter.notifyDataSetChanged();
        }
        boolean empty = items == null || items.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.searchResults.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Shows the filter layout (ui.auth.FragmentClickListener mode 2, in filter mode 1). */
    public void showFilterLayout() {
        binding.filterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        binding.searchResults.setAdapter(null);
        binding.genresList.setAdapter(null);
        super.onDestroyView();
    }
}
