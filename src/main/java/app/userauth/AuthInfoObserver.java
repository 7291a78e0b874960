/*
 * Observes a stream of user auth info and ignores every event. onNext only casts the value to
 * UserAuthInfo, so a value of any other type throws ClassCastException.
 */
package app.userauth;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AuthInfoObserver implements Observer {
    @Override
    public final void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
