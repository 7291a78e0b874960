package playeradapters;

/**
 * The player's cast list: one name per cast member.
 */
public class CastAdapter extends OptionAdapter<String> {

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
