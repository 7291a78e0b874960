/*
 * RxJava observer that takes a GenresByID result and shows its networks list through the
 * fragment's featured adapter. Emissions that arrive after the fragment is detached are dropped,
 * and completion and errors are ignored.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ui.click.NetworkCategoryAdapter;

public final class NetworksObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public NetworksObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable error) {
    }

    @Override
    public final void onNext(final Object o) {
        final GenresByID genresByID = (GenresByID) o;
        final HomeFragment2 frag = fragment;
        // The check comes before requireActivity, which would throw on a detached fragment; the
        // subscription is not disposed here.
        if (!frag.isAdded()) {
            return;
        }
        NetworkCategoryAdapter adapter = frag.featuredAdapter;
        List<Network> networks = genresByID.getNetworks();
        FragmentActivity activity = frag.requireActivity();
        // The adapter's list is replaced rather than merged, so each emission shows only that
        // response's networks.
        adapter.networks = networks;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull final io.reactivex.rxjava3.disposables.Disposable d) {
    }
}
