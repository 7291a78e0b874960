package auth;

/**
 * The body of a refused request: the server sends {"message": ..., "error": ...} with a 4xx
 * status (for example a sign-up whose email is taken).
 */
public class ErrorResponse {

    private String message;

    private String error;

    public ErrorResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
