/*
 * RxJava observer that puts each emitted list into the fragment's casters adapter, rebinds the
 * adapter to the current activity and redraws the whole list. Completion, errors and the
 * subscription handle are ignored, so a failed request leaves the adapter showing what it had
 * before.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import collection.MediaCollectionAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DataAdapterObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public DataAdapterObserver(HomeFragment2 fragment) {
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
        final List list = (List) o;
        final HomeFragment2 frag = fragment;
        MediaCollectionAdapter adapter = frag.castersAdapter;
        FragmentActivity activity = frag.requireActivity();
        // Items and context are both set before notifyDataSetChanged so the redraw sees them;
        // requireActivity throws if the fragment is no longer attached.
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull final io.reactivex.rxjava3.disposables.Disposable d) {
    }
}
