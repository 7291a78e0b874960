package sd;

/**
 * One notice the home tab can show in a dialog: its title and message as the settings give them.
 */
public class DialogItem {
    public String title;
    public String message;

    public DialogItem() {
    }

    public DialogItem(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
