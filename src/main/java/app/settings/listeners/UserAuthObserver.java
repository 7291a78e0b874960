/*
 * Overrides each of its result callbacks with a no-op, so a request subscribed with it runs only
 * for its side effects while its value, errors and completion are discarded.
 */
package app.settings.listeners;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class UserAuthObserver implements ResultObserver<UserAuthInfo> {
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
    @Override
    public void onSuccess(UserAuthInfo userAuthInfo) {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }
    @Override
    public void onComplete() {

    }
}
