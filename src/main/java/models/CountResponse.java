package models;

/**
 * The Stripe subscription check the home screen watches (LoginViewModel.stripeSubscription):
 * count is the number of subscriptions of the account still running. 0 means the subscription
 * has ended, and the home screen reads the account again to leave premium.
 */
public class CountResponse {

    private Integer count;

    public CountResponse() {
    }

    public CountResponse(int count) {
        this.count = count;
    }

    /** The running subscriptions; 0 when the server sends none. */
    public Integer getCount() {
        return count != null ? count : 0;
    }
}
