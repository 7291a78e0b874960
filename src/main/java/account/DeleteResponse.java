package account;

/**
 * Reply of the profile and device delete routes.
 */
public class DeleteResponse {

    private String message;

    public DeleteResponse() {
    }

    public String getMessage() {
        return message;
    }
}
