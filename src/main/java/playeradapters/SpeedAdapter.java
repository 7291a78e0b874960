package playeradapters;

/**
 * The player's playback speed list: one label per speed.
 */
public class SpeedAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
