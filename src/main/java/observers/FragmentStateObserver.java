package observers;

import androidx.lifecycle.Observer;

import app.details.EventObserver;

/**
 * Observer of the home screen's account state. kind fixes what target and the received value
 * are: 5 is the account read again after the Stripe check found the subscription ended
 * (target HomeFragment2, value UserAuthInfo), which tells the user and returns to the splash
 * screen, as the other subscription checks do (EventObserver's default branch).
 */
public final class FragmentStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public FragmentStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 5) {
            new EventObserver(target, kind).onChanged(value);
        }
    }
}
