/*
 * Click listener whose mode picks the fragment type and the action. Mode 1 launches an
 * AddDownloadDialog's fileLauncher with the directory Uri held in its view model. Mode 0 resets a
 * DiscoverFragment from search back to the genre grid and refetches the genres. Any other mode
 * presses a GenresListFragment's action button. The fragment must match its mode's type, or the
 * cast throws.
 */
package com.quavera.latinotv.ui.search;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.category.GenresListFragment;

import app.settings.AddDownloadDialog;

import app.handlers.ProfileResultObserver;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public FragmentClickListener(Fragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }
    // selects which fragment type this listener acts on
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.fragment;
                Uri uri = addDownloadDialog.viewModel.params.dirPath;
                // The directory Uri stored in the dialog's view-model params is passed as the
                // launcher's input, with no extra options.
                addDownloadDialog.fileLauncher.launch(uri, null);
                break;

            // Reached for every mode except 0 and 1, because case 0 below is matched by value
            // despite its place after default.
            default:
                ((GenresListFragment) this.fragment).binding.actionButton.performClick();
                break;

            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.fragment;
                if (discoverFragment.binding.emptyView.getVisibility() == View.VISIBLE) {
                    discoverFragment.binding.emptyView.setVisibility(View.GONE);
                }
                // Together with the next lines this restores the browse state: results hidden,
                // input cleared, genres shown, search icon back, and the close, loading and clear
                // controls hidden.
                discoverFragment.binding.searchResults.setVisibility(View.GONE);
                discoverFragment.binding.searchInput.setText("");
                discoverFragment.binding.genresList.setVisibility(View.VISIBLE);
                discoverFragment.binding.closeSearch.setVisibility(View.GONE);
                discoverFragment.binding.searchIcon.setVisibility(View.VISIBLE);
                discoverFragment.binding.loadingBar.setVisibility(View.GONE);
                discoverFragment.binding.clearButton.setVisibility(View.GONE);
                discoverFragment.viewModel.fetchGenres();
                // Old observers are removed before a new one is added, so repeated clicks do not
                // stack observers on genresData and handle each emission more than once.
                discoverFragment.viewModel.genresData.removeObservers(discoverFragment.getViewLifecycleOwner());
                discoverFragment.viewModel.genresData.observe(discoverFragment.getViewLifecycleOwner(), new ProfileResultObserver(discoverFragment, 1));
                break;
        }
    }
}
