package app.search;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A list with a search field: the text of binding.searchInput filters allItems into items, which
 * the adapter shows (SettingsOptionClickListener mode 3 runs the search, ClearCacheClickListener
 * mode 3 empties the field and shows everything again).
 */
public class SearchListController {

    /** The search field of the list. */
    public static final class Binding {
        public final EditText searchInput;

        public Binding(EditText searchInput) {
            this.searchInput = searchInput;
        }
    }

    public final Binding binding;
    /** Every entry of the list. */
    public final List<String> allItems = new ArrayList<>();
    /** The entries shown (those matching the search); the adapter reads this list. */
    public final List<String> items = new ArrayList<>();
    public final RecyclerView.Adapter<?> adapter;

    public SearchListController(EditText searchInput, RecyclerView.Adapter<?> adapter, List<String> entries) {
        this.binding = new Binding(searchInput);
        this.adapter = adapter;
        allItems.addAll(entries);
        items.addAll(entries);
    }

    /** Filters by the text in the search field. */
    public void search() {
        filter(binding.searchInput.getText().toString());
    }

    /** Shows the entries containing query (ignoring case); an empty query shows them all. */
    public void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        for (String entry : allItems) {
            if (needle.isEmpty() || entry.toLowerCase(Locale.ROOT).contains(needle)) {
                items.add(entry);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
