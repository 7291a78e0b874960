package home;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.home.HomeFragment2;
import app.payment2.ViewUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Answer of the server to the cancel-subscription confirmation of the home screen
 * (app.ads2.GenericDialogClickListener) for an account with no known payment channel: the
 * account's answer ends the premium session here (message, then the splash screen loads the
 * account again); a failure only tells the user.
 */
public class DefaultResultObserver implements ResultObserver<UserAuthInfo> {
    public final HomeFragment2 fragment;

    public DefaultResultObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull UserAuthInfo account) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ViewUtils.showMessage(activity, "You Subscription has ended !");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.settings_subscription_cancel_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
