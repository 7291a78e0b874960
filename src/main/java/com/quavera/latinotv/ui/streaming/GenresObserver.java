/*
 * Shows the genres list from the view model in the owning StreamingFragment by filling the genre
 * spinner, or shows the empty layout when the list has no entries.
 */
package com.quavera.latinotv.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
   public final StreamingFragment fragment;

   public GenresObserver(StreamingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object genresByID) {
      GenresByID genres = (GenresByID) genresByID;
      StreamingFragment fragment = this.fragment;
      // An empty list hides the whole genres layout and reveals the empty layout. Otherwise the
      // recycler view is shown, the spinner starts on the first genre and GenreSelectionListener
      // is attached for later choices.
      if (!genres.getGenres().isEmpty()) {
         fragment.binding.recyclerView.setVisibility(View.VISIBLE);
         fragment.binding.genresSpinner.setItem(genres.getGenres());
         fragment.binding.genresSpinner.setSelection(0);
         fragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
      } else {
         fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
         fragment.binding.genresLayout.setVisibility(View.GONE);
      }
   }
}
