/*
 * Lifecycle observer that shows each non-null paged list in a two-column grid backed by the
 * fragment's twoColumnAdapter, with a 2 dp gap between items. Before adding its own spacing, it
 * strips every existing SpacingDecoration, so repeated emissions leave exactly one on the view.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

public final class TwoColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(final Object o) {
        final androidx.paging.PagedList data = (androidx.paging.PagedList) o;
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        final HomeFragment2 frag = fragment;
        if (data != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(frag.requireActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // Walking from the last index down keeps the remaining indices valid during removal.
            // For decorations [spacing, other, spacing], index 2 is removed first, index 1 is kept
            // and index 0 is removed, which leaves [other].
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            recyclerView.addItemDecoration(new SpacingDecoration(2, ViewUtils.dpToPx(frag.requireActivity(), 2)));
            frag.twoColumnAdapter.submitList(data);
            recyclerView.setAdapter(frag.twoColumnAdapter);
        }
    }
}
