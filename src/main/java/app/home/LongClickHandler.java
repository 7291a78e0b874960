/*
 * Long-press handler that runs a fragment task off the main thread and reports completion back on
 * it. The action runs on the io scheduler, completion and error callbacks are delivered on the
 * Android main thread, and the observer joins the fragment's composite disposable so it can be
 * cancelled along with the others.
 */
package app.home;

import android.view.View;

import com.criteo.publisher.y0_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LongClickHandler implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public LongClickHandler(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(final View v) {
        androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
        HomeFragment2 frag = fragment;
        y0_2 action = new y0_2(frag, 4);
        // fromAction defers the work until the subscribe call below.
        Completable completable = Completable.fromAction(action).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Completable scheduledCompletable = completable.observeOn(scheduler);
        com.google.firebase.messaging.n_2 completeAction = new com.google.firebase.messaging.n_2(frag);
        a2.a_2 errorConsumer = new a2.a_2();
        CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, completeAction);
        scheduledCompletable.subscribe(observer);
        frag.compositeDisposable.add(observer);
        // Returning false leaves the long press unconsumed, so the view may still treat the press
        // as a normal click on release.
        return false;
    }
}
