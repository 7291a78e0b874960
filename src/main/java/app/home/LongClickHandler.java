package app.home;

import android.view.View;

import com.criteo.publisher.y0_2;

public final class LongClickHandler implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public LongClickHandler(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs the action off the main thread, then delivers completion on the other scheduler. The
     * subscription is added to compositeDisposable so clearing that container cancels it.
     */
    @Override
    public final boolean onLongClick(final View v) {
        b6.y_2.b_2 defaults = HomeFragment2.defaults;
        HomeFragment2 frag = fragment;
        y0_2 action = new y0_2(frag, 4);
        tq.c_2 completable = new tq.a_2(action).d(er.a_2.b);
        mq.k_2 scheduler = lq.b_2.a();
        mq.b_2 scheduledCompletable = new tq.b_2(completable, scheduler);
        com.google.firebase.messaging.n_2 completeAction = new com.google.firebase.messaging.n_2(frag);
        a2.a_2 errorConsumer = new a2.a_2();
        sq.c_2 observer = new sq.c_2(errorConsumer, completeAction);
        scheduledCompletable.b(observer);
        frag.compositeDisposable.a(observer);
        // Returning false leaves the long press unconsumed, so the view may still handle a normal
        // click on release.
        return false;
    }
}
