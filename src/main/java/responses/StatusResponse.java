package responses;

/**
 * Reply of the subscription status check the home screen watches: status is a word such as
 * "expired" (the subscription ran out and the session must be refreshed). A numeric status is
 * read as its text.
 */
public class StatusResponse {

    private String status;

    public StatusResponse() {
    }

    /** The status word; empty when the server sends none. */
    public String getStatus() {
        return status != null ? status : "";
    }
}
