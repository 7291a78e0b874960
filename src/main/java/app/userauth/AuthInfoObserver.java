package app.userauth;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import mq.j_2;

import nq.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a UserAuthInfo through a and casts it; every callback here leaves state untouched.
 */
public final class AuthInfoObserver implements j_2 {
    @Override
    public final void a(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
    }

    @Override
    public final void b(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
