/*
 * RxJava observer that fills the edit-profile header with avatar, name and email from each
 * UserAuthInfo emitted. Subscription, completion and errors are all ignored, so a failed stream
 * leaves the header unchanged.
 */
package app.handlers;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.profile.EditProfileActivity;

import app.payment2.ViewUtils;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class UserInfoSubscriber implements Observer {
    public final EditProfileActivity activity;

    public UserInfoSubscriber(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) value;
        // A non-empty provider id takes the photo URL from authManager's user info, not from the
        // avatar field of the emitted value; a null provider id would throw.
        if (!userAuthInfo.getProviderId().isEmpty()) {
            ViewUtils.loadImage(activity, activity.authManager.getUserInfo().getPhotoUrl(), activity.binding.userAvatar);
        } else {
            ViewUtils.loadImage(activity, userAuthInfo.getAvatar(), activity.binding.userAvatar);
        }

        // Name and email come from the emitted value in both cases.
        activity.binding.userName.setText(userAuthInfo.getName());
        activity.binding.userEmail.setText(userAuthInfo.getEmail());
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
