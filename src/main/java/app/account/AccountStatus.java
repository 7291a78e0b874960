package app.account;

/**
 * An account's subscription state as the server names it: "active", or "expired" once the paid
 * period is over (the settings screen then reads the account again).
 */
public class AccountStatus {

    private String status;

    public AccountStatus() {
    }

    public String getStatus() {
        return status;
    }
}
