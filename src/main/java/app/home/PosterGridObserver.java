/*
 * Lifecycle observer that shows each emitted paged list in a three-column grid backed by the
 * fragment's pagedGridAdapter. It has no null check, so a null emission is still passed to
 * submitList, and every emission installs a new layout manager and adds a spacing decoration.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

public final class PosterGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public PosterGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(final Object o) {
        final androidx.paging.PagedList data = (androidx.paging.PagedList) o;
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        final HomeFragment2 frag = fragment;
        GridLayoutManager layoutManager = new GridLayoutManager(frag.requireActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(frag.requireActivity(), 0)));
        frag.pagedGridAdapter.submitList(data);
        recyclerView.setAdapter(frag.pagedGridAdapter);
    }
}
