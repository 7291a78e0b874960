package app.payment2;

import androidx.lifecycle.MutableLiveData;

/**
 * Display state shared by a list adapter, its item bindings and the screen that owns them. It
 * holds one observable flag: the card layout chosen in the settings (layout style, item style,
 * RTL episode cards, premium account card, badges). Each adapter gets its own instance and sets
 * the flag before it styles its cards.
 *
 * <p>The callers read the same flag under the name that fits their screen, so every name below
 * is the same MutableLiveData.
 */
public class ImageLoader {

    /** The card-layout flag; false until an adapter sets it. */
    public final MutableLiveData<Boolean> cardLayout = new MutableLiveData<>(Boolean.FALSE);

    /** Same flag as {@link #cardLayout}. */
    public final MutableLiveData<Boolean> cardStyle = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final MutableLiveData<Boolean> cardFocused = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final MutableLiveData<Boolean> flag = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final MutableLiveData<Boolean> rtlEnabled = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final MutableLiveData<Boolean> showBadges = cardLayout;

    public ImageLoader() {
    }
}
