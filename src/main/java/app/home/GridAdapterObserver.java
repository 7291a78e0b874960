/*
 * Lifecycle observer that shows each non-null paged list in a three-column grid backed by the
 * fragment's pagedGridAdapter. It reads the adapter from the fragment on every emission, so the
 * list goes to whichever adapter the fragment holds at that moment.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

public final class GridAdapterObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(final Object o) {
        final androidx.paging.PagedList data = (androidx.paging.PagedList) o;
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        final HomeFragment2 frag = fragment;
        // A null emission is ignored, and the layout manager, decorations and adapter stay as they
        // were.
        if (data != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(frag.requireActivity(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(frag.requireActivity(), 0)));
            frag.pagedGridAdapter.submitList(data);
            recyclerView.setAdapter(frag.pagedGridAdapter);
        }
    }
}
