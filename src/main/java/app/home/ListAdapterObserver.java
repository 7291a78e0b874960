/*
 * RxJava observer that fills the fragment's channels adapter with each emitted list. It keeps the
 * subscription handle from onSubscribe, so once the fragment is no longer added, the next emission
 * disposes the stream instead of touching the adapter.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import language.LanguageAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListAdapterObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;
    private io.reactivex.rxjava3.disposables.Disposable disposable;

    public ListAdapterObserver(HomeFragment2 fragment) {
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
        if (!frag.isAdded()) {
            // disposable stays null until onSubscribe has stored the handle, and the method
            // returns either way.
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }
        LanguageAdapter adapter = frag.channelsAdapter;
        FragmentActivity activity = frag.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull final io.reactivex.rxjava3.disposables.Disposable d) {
        disposable = d;
    }
}
