/*
 * Whenever a non-null paged list arrives, this lifecycle observer lays out the given RecyclerView
 * as a three-column grid and hands the list to the adapter passed in at construction. The fragment
 * only supplies the activity context for the layout manager and for the spacing conversion; a null
 * emission leaves the view unchanged.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

import app.episode.dialogs.NetworkGroupAdapter;

public final class AdapterGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final NetworkGroupAdapter adapter;

    public AdapterGridObserver(HomeFragment2 fragment, RecyclerView recyclerView, NetworkGroupAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Object o) {
        final androidx.paging.PagedList data = (androidx.paging.PagedList) o;
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        final Fragment frag = fragment;
        if (data != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(frag.requireActivity(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(frag.requireActivity(), 0)));
            // submitList runs before setAdapter, so the adapter already holds the list when the
            // RecyclerView first binds to it.
            adapter.submitList(data);
            recyclerView.setAdapter(adapter);
        }
    }
}
