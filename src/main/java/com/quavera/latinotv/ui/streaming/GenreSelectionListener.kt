/*
 * Reacts to a genre chosen in the streaming screen's spinner. It swaps the spinner for a label
 * showing the genre name and pushes the genre id into the view model's title LiveData. It then
 * observes a paged title list produced by switchMap from that title. Each pick first removes the
 * observers of the previous pick's list, kept in the fragment's genreTitles, so only the latest
 * genre feeds the fragment's adapter and RecyclerView.
 */
package com.quavera.latinotv.ui.streaming

import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.renlarix.sdk.a_2
import com.quavera.latinotv.data.model.genres.Genre
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel

/**
 * Reaches the fragment's binding, viewModel, adapter and genreTitles directly, so it must only get
 * events after the fragment's onCreateView has set them.
 */
internal class GenreSelectionListener(@JvmField val fragment: StreamingFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        fragment.binding.genresSpinner.setVisibility(android.view.View.GONE)
        fragment.binding.selectedGenreLayout.setVisibility(android.view.View.VISIBLE)
        // The cast holds because StreamingFragment fills the spinner with an ArrayAdapter of Genre
        // items.
        val genre = adapterView.getItemAtPosition(i) as Genre
        val idGenre = genre.id.toString()
        val nameGenre = genre.name
        fragment.binding.selectedGenreText.setText(nameGenre)
        // Set before the switchMap below is built; once observed, switchMap reacts to the title's
        // current value, so this id drives the first load.
        fragment.viewModel.title.setValue(idGenre)
        val viewModel: StreamingGenresViewModel = fragment.viewModel
        // Drops the last genre's list observers on this view lifecycle; without it, older genres
        // would keep calling adapter.update.
        fragment.genreTitles?.removeObservers(fragment.viewLifecycleOwner)
        Transformations.switchMap(viewModel.title) { a_2(viewModel, 3).invoke(it) as androidx.lifecycle.LiveData<androidx.paging.PagedList<com.quavera.latinotv.data.local.entity.Media>> }.also { fragment.genreTitles = it }.observe(fragment.viewLifecycleOwner,
            Observer { response ->
                if (response == null || response.isEmpty()) {
                    // Null or empty results only show a toast, so the progress bar stays visible
                    // and the grid keeps its previous items.
                    Toast.makeText(
                        fragment.context,
                        "This genre doesn't have movies or series available, Please try another one.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.adapter.update(response)
                    // A genre with a null name leaves the adapter with whatever genre name it was
                    // given before.
                    if (nameGenre != null) {
                        fragment.adapter.setGenre(nameGenre)
                    }
                    fragment.binding.recyclerView.setAdapter(fragment.adapter)
                }
            })
    }

    /**
     * Nothing happens when the selection is cleared; the grid and label keep their state.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
