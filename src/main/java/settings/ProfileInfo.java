package settings;

/**
 * The profile picked on the profiles screen. ActionClickListener (app.ads) stores it under
 * "profile_id", "profile_name" and "profile_avatar"; the id is null while none has been picked.
 */
public class ProfileInfo {

    public Integer id;
    public String name;
    public String avatar;

    public Integer getId() {
        return id;
    }

    public Integer id() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfileName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfileAvatar() {
        return avatar;
    }
}
