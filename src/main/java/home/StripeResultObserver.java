package home;

import app.home.HomeFragment2;

/**
 * Answer of the server to the cancel-subscription confirmation of the home screen for an account
 * paying through Stripe (app.ads2.GenericDialogClickListener): handled as {@link DefaultResultObserver}.
 */
public final class StripeResultObserver extends DefaultResultObserver {

    public StripeResultObserver(HomeFragment2 fragment) {
        super(fragment);
    }
}
