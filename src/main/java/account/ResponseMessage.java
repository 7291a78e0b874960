package account;

/**
 * Reply of login, register, the social logins, user/delete and the password routes: a message and,
 * for the sign-in routes, the token pair the session keeps.
 */
public class ResponseMessage {

    private String message;

    /** Bearer token of the new session. */
    private String accessToken;

    private String refreshToken;

    private String tokenType;

    /** Lifetime of the access token in seconds. */
    private Integer expiresIn;

    public ResponseMessage() {
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }
}
