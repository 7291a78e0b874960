package com.criteo.publisher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object. Callers: app.details.ActionClickListener4 (1).
 * <ul>
 *   <li>1: the phone sign-in with the typed code finished (owner: PhoneAuthActivity).</li>
 *   <li>4, as an Action (app.home.LongClickHandler, on the I/O scheduler): a long press on the
 *   home tab's notification button deletes the stored notifications (owner: HomeFragment2).</li>
 * </ul>
 */
public final class y0_2 implements OnCompleteListener<AuthResult>, Action {
    public final Object owner;
    public final int kind;

    public y0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        switch (kind) {
            case 1:
                ((PhoneAuthActivity) owner).onSignInComplete(task);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((HomeFragment2) owner).repository.notificationsDao.deleteAll();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
