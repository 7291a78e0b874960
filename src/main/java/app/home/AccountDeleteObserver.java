package app.home;

import android.widget.Toast;

import app.settings.listeners.AboutLogoutClickListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The reply to deleting the signed-in account from the home tab (SubscriptionClickListener): once
 * the server deleted it, the user is told and signed out everywhere, and the app restarts at the
 * splash (as the drawer's logout does). A failure only shows the server's message.
 */
public final class AccountDeleteObserver implements Observer<Object> {
    public final HomeFragment2 fragment;

    public AccountDeleteObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object reply) {
        // Without a host (the tab was left) requireActivity would throw; a home tab kept on the
        // back stack still has its activity and signs out as usual.
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.requireActivity(), "Your account has been deleted", Toast.LENGTH_SHORT).show();
        new AboutLogoutClickListener(fragment, 2).onClick(null);
    }

    @Override
    public void onError(Throwable error) {
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.requireActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
