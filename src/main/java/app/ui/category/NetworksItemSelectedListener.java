package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.model.genres.Genre;

import app.viewmodel.sources.NetworksSourceFactory;

/**
 * Handles a pick in the network spinner of NetworksHiddenFragment (filled from
 * networksLiveData): shows the network's name and lists its titles, page by page, in the
 * fragment's adapter. A pick replaces the list of the previous one.
 */
public final class NetworksItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final NetworksHiddenFragment fragment;
    private LiveData<PagedList> titles;

    public NetworksItemSelectedListener(NetworksHiddenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        com.quavera.latinotv.data.model.networks.Network network = (com.quavera.latinotv.data.model.networks.Network) parent.getItemAtPosition(position);
        fragment.binding.genreTitle.setText(network.getName());
        if (titles != null) {
            titles.removeObservers(fragment.getViewLifecycleOwner());
        }
        titles = (LiveData<PagedList>) new NetworksSourceFactory(fragment.viewModel).invoke(String.valueOf(network.getId()));
        titles.observe(fragment.getViewLifecycleOwner(), list -> {
            if (list != null) {
                fragment.adapter.submitList(list);
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
