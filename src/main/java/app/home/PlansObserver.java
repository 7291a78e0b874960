package app.home;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import downloads.DownloadTrack;

/**
 * Receives the plans the home tab asks for and hands them to its plans adapter; a failed request
 * leaves the adapter as it was.
 */
public final class PlansObserver implements Observer<DownloadTrack> {
    public final HomeFragment2 fragment;

    public PlansObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(DownloadTrack track) {
        fragment.plansAdapter.plans = track.getPlans();
        fragment.plansAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
