package app.payment2;

import manage.ViewState;

/**
 * Display state shared by a list adapter, its item bindings and the screen that owns them. It
 * holds one observable flag: the card layout chosen in the settings (layout style, item style,
 * RTL episode cards, premium account card, badges). Each adapter gets its own instance and sets
 * the flag before it styles its cards.
 *
 * <p>The callers read the same flag under the name that fits their screen, so every name below
 * is the same MutableLiveData (a ViewState, so the shrunk names b and r() reach it too).
 */
public class ImageLoader {

    /** The card-layout flag; false until an adapter sets it. */
    public final ViewState<Boolean> cardLayout = new ViewState<>(Boolean.FALSE);

    /** Same flag as {@link #cardLayout}. */
    public final ViewState<Boolean> cardStyle = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final ViewState<Boolean> cardFocused = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final ViewState<Boolean> flag = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final ViewState<Boolean> rtlEnabled = cardLayout;

    /** Same flag as {@link #cardLayout}. */
    public final ViewState<Boolean> showBadges = cardLayout;

    public ImageLoader() {
    }
}
