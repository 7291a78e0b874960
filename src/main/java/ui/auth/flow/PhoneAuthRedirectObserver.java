/*
 * Final step after the phone update: any emitted value, whatever it holds, calls
 * PhoneAuthActivity.continueLogin on the parent observer's activity. onError is empty, so a failed
 * update continues nothing and shows nothing.
 */
package ui.auth.flow;

import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class PhoneAuthRedirectObserver implements ResultObserver {
    public final PhoneAuthObserver parent;

    public PhoneAuthRedirectObserver(PhoneAuthObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(Object obj) {
        PhoneAuthActivity.continueLogin(this.parent.activity);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
