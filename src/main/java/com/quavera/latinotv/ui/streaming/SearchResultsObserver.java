/*
 * Shows paged search results for one query in the StreamingFragment, reached through the owning
 * GenreSelectionListener. A non-null PagedList goes to the fragment's adapter and the empty-state
 * views are hidden. A null value instead shows the no-results views, with the query in the
 * message.
 */
package com.quavera.latinotv.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer {
   public final GenreSelectionListener owner;
   /**
    * Search text, used only to build the no-results message.
    */
   public final String query;

   public SearchResultsObserver(GenreSelectionListener owner, String query) {
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final void onChanged(Object resultsHolder) {
      PagedList results = (PagedList) resultsHolder;
      StreamingFragment fragment = this.owner.fragment;
      // Only null selects the no-results state; an empty PagedList is still submitted to the
      // adapter.
      if (results != null) {
         fragment.adapter.submitList(results);
         fragment.binding.recyclerView.setAdapter(fragment.adapter);
         fragment.binding.noResultsLayout.setVisibility(View.GONE);
         fragment.binding.emptyLayout.setVisibility(View.GONE);
         fragment.binding.noResultsText.setVisibility(View.GONE);
         fragment.binding.emptyLayout.setVisibility(View.GONE);
         fragment.binding.noResultsText.setVisibility(View.GONE);
      } else {
         fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
         fragment.binding.noResultsText.setVisibility(View.VISIBLE);
         // For example, the query "rock" gives the text "No Results found for rock".
         fragment.binding.noResultsText.setText("No Results found for " + this.query);
         fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
      }
   }
}
