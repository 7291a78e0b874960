package result;

/**
 * Reply of the favorite add/remove/check routes, subscription/checkexpiration, passwordcheck and
 * comment deletion. status 1 means yes (in favorites, password right); message says what happened.
 */
public class ResultResponse {

    private int status;

    private String message;

    public ResultResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
