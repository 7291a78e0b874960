package playeradapters;

/**
 * The player's external players list: one app name per external player.
 */
public class ExternalPlayersAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
