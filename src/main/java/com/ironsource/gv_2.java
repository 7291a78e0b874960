package com.ironsource;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner and arg
 * are the captured objects.
 * <ul>
 *   <li>2: "clear all" in the home tab's notifications dialog (owner: HomeFragment2, arg: the
 *   dialog): the stored notifications are deleted (the badge and the list follow the DAO) and the
 *   dialog closes.</li>
 * </ul>
 */
public final class gv_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public gv_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.disposables.add(Completable
                        .fromAction(fragment.repository.notificationsDao::deleteAll)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> view.post(((Dialog) arg)::dismiss),
                                error -> view.post(() -> Toast.makeText(view.getContext(),
                                        "Could not clear notifications", Toast.LENGTH_SHORT).show())));
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
