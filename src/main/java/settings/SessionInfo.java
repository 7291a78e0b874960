package settings;

/**
 * The signed-in account as the session stores read it back from the preferences: the user saved
 * by ApiConfig.saveUser (its JSON keys id, name, email, avatar, premium) and the access token
 * saved by AdConfig2. Every field is null (premium 0) when signed out.
 *
 * <p>The callers read the token as token, accessToken, getToken(), getAccessToken(),
 * getSessionToken() and, from Kotlin, token(); all give the same token.
 */
public class SessionInfo {

    public Integer id;
    public String name;
    public String email;
    public String avatar;
    public int premium;

    public transient String token;
    public transient String accessToken;

    public Integer getId() {
        return id;
    }

    public Integer id() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The account's photo (the social sign-in picture is stored as the avatar). */
    public String getPhotoUrl() {
        return avatar;
    }

    /** 1 for a subscribed account. */
    public int getPremium() {
        return premium;
    }

    public String getToken() {
        return token;
    }

    public String token() {
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSessionToken() {
        return accessToken;
    }

    /** This account while it holds a token, or null when signed out. */
    public SessionInfo getUser() {
        return accessToken != null ? this : null;
    }
}
