package useragent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One User-Agent the download manager offers (table UserAgentItem of its AppDatabase): a built-in
 * one, the device's own or one the user entered (custom). The selected item is the default for new
 * downloads.
 */
@Entity
public class UserAgentItem {

    @PrimaryKey
    @NonNull
    public String userAgent;

    /** Entered by the user rather than built in. */
    public boolean custom;

    /** The agent chosen by default. */
    public boolean selected;

    public UserAgentItem(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }
}
