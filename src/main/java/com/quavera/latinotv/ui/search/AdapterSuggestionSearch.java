/*
 * Lists saved search queries in a RecyclerView, showing the entries stored last at the top. The
 * constructor reads a JSON string from the private "PREF_RECENT_SEARCH" preferences and parses it
 * with Gson into a SearchObject, then reverses the list. Each bound row shows one query, and its
 * container gets an ItemClickListener built from the adapter, the query and the row position.
 * Nothing in this class writes the history back.
 */
package com.quavera.latinotv.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.click.ItemClickListener;

import com.google.gson.Gson;
import com.quavera.latinotv.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SharedPreferences preferences;
    public AdapterSuggestionSearch.OnItemClickListener onItemClickListener;
    /**
     * Filled once in the constructor and reversed in place, so any list that loadHistory hands
     * back is reordered by that reversal.
     */
    public List<String> suggestions;

    public AdapterSuggestionSearch(Context context) {
        preferences =  context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
        this.suggestions = loadHistory();
        // Reversal puts the last stored entries first: a stored list [a, b, c] is shown as c, b,
        // a.
        Collections.reverse(this.suggestions);
    }

    public final List<String> loadHistory() {
        // An absent key gives the default "", and that produces an empty list without calling
        // Gson.
        String json = preferences.getString("_SEARCH_HISTORY_KEY", "");
        if (json.isEmpty()) {
            return new ArrayList<String>();
        }

        // fromJson throws on malformed JSON, and nothing here catches it, so a corrupt stored
        // value makes the constructor fail.
        SearchObject searchObject = new Gson().fromJson(json, SearchObject.class);
        // A JSON null, which makes fromJson return null, or an object without items both fall
        // through to an empty list.
        if (searchObject != null && searchObject.items != null) {
            return searchObject.items;
        }

        return new ArrayList<String>();
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterSuggestionSearch.ViewHolder vh = (AdapterSuggestionSearch.ViewHolder)holder;
        String item = this.suggestions.get(position);
        vh.title.setText(item);
        // Each bind creates a new listener holding the query and the position current at bind
        // time.
        vh.container.setOnClickListener(new ItemClickListener(this, item, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        AdapterSuggestionSearch.ViewHolder vh = new AdapterSuggestionSearch.ViewHolder(itemView);
        vh.title = itemView.findViewById(R.id.title);
        vh.container = itemView.findViewById(R.id.lyt_parent);
        return vh;
    }

    /**
     * The shape of the stored JSON, an object whose items field holds the query strings. It is an
     * inner class, so building one by hand needs an adapter instance.
     */
    public class SearchObject implements Serializable {
        public final List<String> items;

        public SearchObject(List<String> items) {
            this.items = items;
        }
    }

    /**
     * title and container are left null here and are filled by onCreateViewHolder right after
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Type of the onItemClickListener field; the callback receives the chosen query text.
     */
    public interface OnItemClickListener {
        void onItemClick(String query);
    }
}
