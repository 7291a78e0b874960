/*
 * Observes LiveData for three screens, with kind choosing how each new value is applied. Kind 0
 * installs a favourites list into the fragment's adapter. Kind 1 refreshes authentication when a
 * status reads "expired". Any other kind submits a paged list to the adapter of a networks screen.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.category.NetworksItemSelectedListener;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import responses.StatusResponse;

// LiveData observer shared by several screens; kind selects the handling.
public final class LiveDataObserver implements Observer {
    public final Object owner;
    public final int kind;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        Object o = owner;
        switch (kind) {
            case 0:
                List items = (List) t;
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) o;
                MediaAdapter mediaAdapter = favouriteMoviesFragment.adapter;
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                // The adapter's list, context and listener are all reset on each emission, and
                // then the whole list is redrawn.
                mediaAdapter.items = items;
                mediaAdapter.context = requireActivity;
                mediaAdapter.listener = favouriteMoviesFragment;
                mediaAdapter.notifyDataSetChanged();
                // The recycler gets the adapter and empty view on every emission, so the first
                // emission also wires them.
                favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                favouriteMoviesFragment.binding.recyclerView.setEmptyView(favouriteMoviesFragment.binding.emptyView);
                break;

            case 1:
                StatusResponse baseResponse = (StatusResponse) t;
                PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                HomeFragment2 homeFragment2 = (HomeFragment2) o;
                // Only an exact "expired" status triggers a refresh. After it, a new EventObserver
                // with kind 5 is registered on authDetails, bound to the activity's lifecycle.
                if (baseResponse.getStatus().equals("expired")) {
                    homeFragment2.authViewModel.refreshAuth();
                    homeFragment2.authViewModel.authDetails.observe(homeFragment2.requireActivity(), new EventObserver(homeFragment2, 5));
                }
                break;

            default:
                PagedList preferenceDefaults2 = (PagedList) t;
                ((NetworksItemSelectedListener) o).fragment.adapter.submitList(preferenceDefaults2);
                break;
        }
    }
}
