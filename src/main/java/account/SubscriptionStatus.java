package account;

/**
 * Reply of account/isSubscribed. active 1 means the account has a running subscription.
 */
public class SubscriptionStatus {

    private int active;

    private String expiryDate;

    public SubscriptionStatus() {
    }

    public int getActive() {
        return active;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
