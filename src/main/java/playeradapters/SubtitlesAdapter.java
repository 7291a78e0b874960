package playeradapters;

/**
 * The player's subtitles list: one label per subtitle language.
 */
public class SubtitlesAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
