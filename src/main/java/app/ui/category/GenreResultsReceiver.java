package app.ui.category;

import android.view.View;

import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * Takes the paged titles of the genre picked in the genre grid (GenresGridFragment, through
 * SwitchingObserver) and shows them: the grid gets the list, and the no-results view is shown
 * instead when the list is empty.
 */
public final class GenreResultsReceiver {

    public final GenresGridFragment fragment;

    public GenreResultsReceiver(GenresGridFragment fragment) {
        this.fragment = fragment;
    }

    /** Same as {@link #receive(PagedList)} (the name the genre observers call). */
    public void handleTag(PagedList list) {
        receive(list);
    }

    @SuppressWarnings("unchecked")
    public void receive(PagedList list) {
        GenresAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            adapter.submitList((PagedList<Media>) list);
        }
        boolean empty = list == null || list.isEmpty();
        fragment.binding.noResultsLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.rvGrid.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
