/*
 * Handles clicks for two targets chosen by the index. Case 0 forwards the click to the address
 * review view. Any other index saves the bookmark held in an EditBookmarkDialogFragment's
 * arguments. The save updates the bookmark through the DAO on the IO scheduler and observes
 * completion on the main thread. It then reports to lt_2 on completion or to mt_2 on error.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import com.applovin.impl.lt_2;
import com.applovin.impl.mt_2;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Collections;
import java.util.List;

import bookmarks.EditBookmarkDialogFragment;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.core.Completable;


import mainthread.MainScheduler;

import app.storage.DatabaseHolder;

import schedulers.IoScheduler;

public final class l_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public l_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onClick(View view) {
        Object c = this.c;
        switch (b) {
            case 0:
                PayPalNewShippingAddressReviewView.k((PayPalNewShippingAddressReviewView) c, view);
                return;
            default:
                {
                    EditBookmarkDialogFragment fragment = (EditBookmarkDialogFragment) c;
                    // The bookmark is read from the fragment's arguments under the key "bookmark";
                    // if the fragment has no arguments, getArguments() returns null and this call
                    // throws.
                    BrowserBookmark bookmark = (BrowserBookmark) fragment.getArguments().getParcelable("bookmark");
                    // Without a stored bookmark, the click does nothing.
                    if (bookmark != null) {
                        DatabaseHolder holder = fragment.viewModel.repository;
                        // The DAO update takes a list, so the single bookmark is wrapped in an
                        // immutable one-element list.
                        List list = Collections.singletonList(bookmark);
                        Completable completable = holder.database.bookmarkDao().updateBookmarks(list).subscribeOn(IoScheduler.scheduler);
                        io.reactivex.rxjava3.core.Scheduler mainScheduler = MainScheduler.mainThread();
                        // Moves completion and error delivery from the IO thread to the main
                        // thread, where the callbacks run.
                        Completable observed = new CompletableObserveOn(completable, mainScheduler);
                        lt_2 onComplete = new lt_2(fragment, bookmark);
                        mt_2 onError = new mt_2(2, fragment, bookmark);
                        // CallbackCompletableObserver takes the error consumer first and the
                        // completion action second, matching the order passed here.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                        observed.subscribe(observer);
                        // Added to the fragment's disposables so the pending update can be
                        // disposed along with the fragment's other subscriptions.
                        fragment.disposables.add(observer);
                    }
                    return;
                }
        }
    }
}
