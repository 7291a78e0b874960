package home;

import app.home.HomeFragment2;

/**
 * Answer of the server to the cancel-subscription confirmation of the home screen for an account
 * paying through Paypal (app.ads2.GenericDialogClickListener): handled as {@link DefaultResultObserver}.
 */
public final class PaypalResultObserver extends DefaultResultObserver {

    public PaypalResultObserver(HomeFragment2 fragment) {
        super(fragment);
    }
}
