package com.criteo.publisher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object. Callers: app.details.ActionClickListener4 (1).
 * <ul>
 *   <li>1: the phone sign-in with the typed code finished (owner: PhoneAuthActivity).</li>
 * </ul>
 */
public final class y0_2 implements OnCompleteListener<AuthResult> {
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
}
