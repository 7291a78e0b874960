/*
 * Observer whose kind selects one of two targets. Kind 0 fills an AnimeAdapter with a new list and
 * shows it in a MoviesListFragment. Any other kind hands each Resume, together with a stored
 * History, to SerieDetailsActivity.handleResume.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import databinding.FragmentFavouriteMoviesBinding;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class ListAndResumeObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListAndResumeObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                List items = (List) obj;
                MoviesListFragment owner = (MoviesListFragment) first;
                FragmentActivity activity = owner.requireActivity();
                AnimeAdapter animeAdapter = (AnimeAdapter) second;
                // The adapter's list and context are replaced before notifyDataSetChanged, so it
                // redraws with the new items; the list view is then given its empty view for when
                // there are no items.
                animeAdapter.items = items;
                animeAdapter.context = activity;
                animeAdapter.notifyDataSetChanged();
                owner.binding.list.setAdapter(animeAdapter);
                FragmentFavouriteMoviesBinding binding = owner.binding;
                binding.list.setEmptyView(binding.emptyView);
                return;
            default:
                // second is the History captured when this observer was built, paired with every
                // Resume emitted.
                Resume resume = (Resume) obj;
                ((SerieDetailsActivity) first).handleResume((History) second, resume);
        }
    }
}
