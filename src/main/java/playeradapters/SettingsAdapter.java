package playeradapters;

/**
 * The player's settings sheet: one label per setting entry.
 */
public class SettingsAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
