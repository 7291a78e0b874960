package playeradapters;

/**
 * The player's audio list: one label per audio track.
 */
public class AudioAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
